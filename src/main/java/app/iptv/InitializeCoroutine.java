/*
 * A two-argument suspend lambda whose body only completes. invoke casts its arguments, builds a
 * fresh instance through create and runs invokeSuspend once with Unit. It returns Unit without
 * suspending.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class InitializeCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public InitializeCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        InitializeCoroutine coroutine = (InitializeCoroutine) create((RefreshScope) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows the exception carried by a failed result, so a failed resume
        // surfaces here instead of returning Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches invoke's two parameters; the value argument is not stored, so every call
        // starts from the same empty state.
        return new InitializeCoroutine(2, completion);
    }
}
