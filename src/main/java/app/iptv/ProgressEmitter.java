/*
 * Coroutine body that stores one integer progress value into the owner's progressFlow state cell.
 * create copies the integer argument into the progress field of a new instance. invoke does the
 * same and then runs invokeSuspend at once, which rethrows a failed result before updating the
 * cell. It never suspends, so invoke returns Unit whenever it completes.
 */
package app.iptv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ProgressEmitter extends SuspendLambdaBase implements SuspendFunction2 {
   public int progress;
   public final SplashViewModel owner;

   public ProgressEmitter(SplashViewModel owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ProgressEmitter emitter = new ProgressEmitter(this.owner, continuation);
      // Number.intValue narrows the value, so a Long or Double argument is truncated to an int,
      // and a null value throws.
      emitter.progress = ((Number)value).intValue();
      return emitter;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      int intValue = ((Number)value).intValue();
      Continuation completion = (Continuation)continuation;
      ProgressEmitter emitter = (ProgressEmitter)this.create(Integer.valueOf(intValue), completion);
      Unit unit = UnitValue.INSTANCE;
      emitter.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int progress = this.progress;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      StateCell progressState = this.owner.progressFlow;
      Integer value = new Integer(progress);
      progressState.getClass();
      progressState.update(null, value);
      return UnitValue.INSTANCE;
   }
}
