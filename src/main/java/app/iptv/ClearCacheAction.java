/*
 * Suspend lambda that takes a coroutine scope and runs clearAppCache on the activity it captured.
 * It finishes in one step with Unit and never actually suspends.
 */
package app.iptv;

import com.zaldetra.iptv.ui.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

/**
 * Coroutine that clears the app cache of the given activity.
 */
public final class ClearCacheAction extends SuspendLambdaBase implements SuspendFunction2 {
   public final MainActivity activity;

   public ClearCacheAction(MainActivity activity, Continuation cont) {
      super(2, cont);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object arg, Continuation cont) {
      // The argument is ignored; each new continuation gets a fresh instance bound to the same
      // activity.
      return new ClearCacheAction(this.activity, cont);
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      // Builds a fresh instance for the continuation and runs its body at once with Unit, so the
      // scope argument is only cast and never used.
      return ((ClearCacheAction) this.create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object arg) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure, so the cache is not touched in that
      // case.
      ResultKt.throwOnFailure(arg);
      this.activity.clearAppCache();
      return Unit.INSTANCE;
   }
}
