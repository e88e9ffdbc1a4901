/*
 * Wraps a StateFlow so it can be read as a StateValue and collected as a FusibleFlow. Value reads
 * and collection go to the source. fuse returns this same adapter for settings that change nothing
 * on a conflated state flow, and wraps it in a channel operator otherwise.
 */
package app.iptv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Read-only view over a state flow (kotlinx ReadonlyStateFlow).
 */
public final class StateFlowAdapter implements StateValue, FusibleFlow<Object> {

    public final StateFlow<Object> source;

    public StateFlowAdapter(StateFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Whatever the source's collect returns is dropped; the caller always gets
        // COROUTINE_SUSPENDED.
        source.collect(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public Flow<Object> fuse(CoroutineContext context, int page, BufferOverflow onBufferOverflow) {
        // A capacity of 0 or 1, or -2 (Channel.BUFFERED), with DROP_OLDEST keeps this adapter. For
        // example, fuse(ctx, 64, SUSPEND) builds a ChannelFlowOperatorImpl.
        if (page >= 0 && page < 2) {
        	if (onBufferOverflow == BufferOverflow.DROP_OLDEST) return this;
        }
        if (page == -2 && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return this;
        }
        return new ChannelFlowOperatorImpl(this, context, page, onBufferOverflow);
    }
}
