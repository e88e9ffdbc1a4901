package app.iptv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Read-only view over an {@link ObservableValue}.
 */
public final class StateFlowAdapter implements StateValue, ValueStream, FlowSource {

    public final ObservableValue source;

    public StateFlowAdapter(ObservableValue source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return ((ObservableState) source).getValue();
    }

    @Override
    public Object collect(ValueCollector collector, Continuation continuation) {
        ((ObservableState) source).collect(collector, continuation);
        // Always reports suspension, whatever the source's collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public ValueStream buffer(DispatchContext context, int page, OverflowPolicy onBufferOverflow) {
        // With DROP_OLDEST and a capacity of 0, 1 or -2, this adapter is returned unchanged; every
        // other combination goes through fuseFlow.
        if (page >= 0 && page < 2) {
        	if (onBufferOverflow == OverflowPolicy.DROP_OLDEST) return this;
        }
        if (page == -2 && onBufferOverflow == OverflowPolicy.DROP_OLDEST) {
            return this;
        }
        return FocusTargetUtils.fuseFlow(this, context, page, onBufferOverflow);
    }
}
