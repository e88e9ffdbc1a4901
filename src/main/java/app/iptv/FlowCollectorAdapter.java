/*
 * Wraps an UpstreamFlow so it can serve as a fusible flow source. fuse hands this adapter and its
 * arguments to ComposeKt.fuseFlow. collect passes the collector and continuation to the delegate
 * and then returns the coroutine-suspended marker, whatever the delegate returned.
 */
package app.iptv;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class FlowCollectorAdapter implements FlowCollectorMarker, FlowSource, AdapterMarker
{
    public final UpstreamFlow delegate;

    public FlowCollectorAdapter(final UpstreamFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final FlowSource fuse(final PlayerState playerState, final int capacity, final StateTransition transition) {
        return ComposeKt.fuseFlow(this, playerState, capacity, transition);
    }

    @Override
    public final Object collect(final ValueMarker valueMarker, final Continuation continuation) {
        this.delegate.collect(valueMarker, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
