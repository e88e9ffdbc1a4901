/*
 * Runs streamSyncWork on the Main dispatcher with the source, the target, the calling scope and
 * the sink.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.streamSyncLambda(
    source: StreamSource,
    target: StreamTarget,
    sink: StreamSink
) {
    withContext(Dispatchers.Main) {
        streamSyncWork(source, target, this@streamSyncLambda, sink)
    }
}
