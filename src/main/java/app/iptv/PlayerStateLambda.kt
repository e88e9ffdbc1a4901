/*
 * Collects the flow into a PlaybackCollector built with the receiving scope and 2. It wraps the
 * collection in withContext only when a non-empty context is given.
 */
package app.iptv

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope2.playerStateLambda(
    context: CoroutineContext,
    flow: Flow<Any>
) {
    // Without an extra context the flow is collected in place
    if (context == EmptyCoroutineContext) {
        flow.collect(PlaybackCollector(this, 2))
    } else {
        withContext(context) {
            flow.collect(PlaybackCollector(this@playerStateLambda, 2))
        }
    }
}
