package app.iptv

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Consumes the [StateValueHolder] as a flow via [SourceEmitter] and hands each value
 * to a [SinkCollector] for the [DataSink].
 */
internal suspend fun DataCollector(scope: CoroutineScope, source: StateValueHolder, sink: DataSink) {
    // Emits whenever snapshot state read by the emitter changes, not on every write.
    val flow = snapshotFlow(SourceEmitter(source))
    // Suspends until the calling coroutine is cancelled.
    flow.collect(SinkCollector(sink, scope))

}
