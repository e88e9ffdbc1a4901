/*
 * Resumes a suspended CategoryMapper.map call. It stores the incoming result, sets the top bit of
 * coroutineState and calls map again with itself as the continuation.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation2 {
   public Object result;
   public int coroutineState;
   public final CategoryMapper owner;
   public SuspendContinuation2(CategoryMapper owner, Continuation continuation) {
       super(continuation);
       this.owner = owner;
   }
   @Override
   public final Object invokeSuspend(Object result){this.result = result;this.coroutineState |= 0x80000000;return this.owner.map(null,this);}
}
