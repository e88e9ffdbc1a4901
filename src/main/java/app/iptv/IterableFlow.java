/*
 * Merges every Flow of an Iterable into one channel: collectTo launches one coroutine per flow in
 * the producer scope, each running ActionRunner with a single shared ProducerSink, and returns
 * Unit without waiting for them. The iterable is iterated afresh on each collection, and an empty
 * one launches nothing. d keeps the same iterable under a new context, capacity and policy, while
 * f builds and starts the ChannelProducer that runs ProduceLambda.
 */
package app.iptv;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.Flow;

public final class IterableFlow extends ChannelFlow {
    public final Object iterable;

    public IterableFlow(Iterable iterable, PlayerState playerState, int i, BufferPolicy bufferPolicy) {
        super(playerState, i, bufferPolicy);
        this.iterable = iterable;
    }

    @Override
    public final Object collectTo(ProducerScope producerScope, Continuation continuation) {
        ProducerSink producerSink = new ProducerSink(producerScope);
        Iterator it = ((Iterable) this.iterable).iterator();
        while (it.hasNext()) {
            CoroutineBuildersKt.launch(producerScope, null, null, new ActionRunner((Flow) it.next(), producerSink, null), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ChannelFlow d(PlayerState playerState, int i, BufferPolicy bufferPolicy) {
        return new IterableFlow((Iterable) this.iterable, playerState, i, bufferPolicy);
    }

    @Override
    public final ChannelProducer f(CoroutineScope coroutineScope) {
        ProduceLambda produceLambda = new ProduceLambda(this, null);
        BufferPolicy bufferPolicy = BufferPolicy.SUSPEND;
        StartMode startMode = StartMode.DEFAULT;
        // The buffer is sized from this flow's capacity, with BufferPolicy.SUSPEND.
        Buffer buffer = ComposeModifiers.createBuffer(this.capacity, 4, bufferPolicy);
        PlayerState scopeContext = FlowOperators.newContext(coroutineScope, this.context);
        ChannelProducer channelProducer = new ChannelProducer(scopeContext, buffer);
        channelProducer.start(startMode, channelProducer, produceLambda);
        return channelProducer;
    }
}
