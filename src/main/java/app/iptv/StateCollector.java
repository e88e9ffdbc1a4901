/*
 * A suspend block that checks a state holder once and reacts. invoke builds a fresh copy via
 * create and runs its body directly. The body calls onSuccess for a SuccessResult, onError for an
 * ErrorResult, and nothing for any other value.
 */
package app.iptv;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class StateCollector extends SuspendLambdaBase implements SuspendFunction2 {

    public final ValueProvider onSuccess;

    public final ValueProvider onError;
    public final MutableState2 stateFlow;

    public StateCollector(ValueProvider onSuccess, ValueProvider onError, MutableState2 stateFlow, Continuation continuation) {
        super(2, continuation);
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, carrying the same callbacks and state holder.
        return new StateCollector(this.onSuccess, this.onError, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        StateCollector collector = (StateCollector) create((CoroutineScope) obj, (Continuation) obj1);
        Unit unit = UnitValue.INSTANCE;
        // The body has no suspension point, so running it inline finishes the work before invoke
        // returns.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the state is read.
        ResultSupport.throwOnFailure(obj);
        // The value is read only once; later changes to the state are not observed here.
        StateResult stateResult = (StateResult) this.stateFlow.getValue();
        if (stateResult instanceof SuccessResult) {
            this.onSuccess.invoke();
        } else if (stateResult instanceof ErrorResult) {
            this.onError.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
