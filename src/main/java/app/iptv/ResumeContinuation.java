/*
 * Frame object passed to SplashViewModel.loginXtream. invokeSuspend records the result, sets the
 * sign bit of label and calls loginXtream again with null for its other three arguments and this
 * frame, so resuming depends on the state held here.
 */
package app.iptv;

public final class ResumeContinuation extends Continuation2 {
   public String key;
   public String name;
   public Object result;
   public int label;
   public final SplashViewModel owner;

   public ResumeContinuation(SplashViewModel owner, Continuation2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SplashViewModel.loginXtream(this.owner, null, null, null, this);
   }
}
