/*
 * Two-argument suspend lambda that sets a boolean state to false when its captured text is null.
 * create copies the captured text and state into a fresh instance bound to the given continuation.
 * invoke runs that copy to completion at once and returns Unit. invokeSuspend never suspends, so
 * one call does all the work.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class NullCheckCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    public final String text;
    public final MutableState2 state;

    public NullCheckCoroutine(String str, MutableState2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.state = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NullCheckCoroutine(this.text, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy per call keeps each run's continuation separate; the scope argument itself
        // is not stored.
        NullCheckCoroutine nullCheckCoroutine = (NullCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nullCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure this throws, and the state is left untouched.
        ResultKt.throwOnFailure(obj);
        // A non-null text leaves the state as it was; only a null text forces it to false.
        if (this.text == null) {
            Boolean bool = Boolean.FALSE;
            this.state.setValue(bool);
        }
        return Unit.INSTANCE;
    }
}
