/*
 * Suspend lambda of arity two that marks its owning CompletableTask as completed and then
 * completes the task's signal with null. invoke builds a fresh copy through create, runs its body
 * once with Unit and returns Unit, because the body never suspends.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class CompletionCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final CompletableTask owner;

    public CompletionCoroutine(CompletableTask task, Continuation continuation) {
        super(2, continuation);
        this.owner = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompletionCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompletionCoroutine coroutine = (CompletionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the task is touched, so the flag and the
        // signal stay unset on failure.
        ResultKt.throwOnFailure(obj);
        CompletableTask task = this.owner;
        task.completed = true;
        task.signal.complete(null);
        return Unit.INSTANCE;
    }
}
