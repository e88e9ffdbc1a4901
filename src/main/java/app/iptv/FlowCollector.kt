/*
 * Suspending task that collects the given flow with a StateCollector built on the stored state
 * scope, and returns when the flow completes.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class FlowCollector(
    private val flow: Flow<Any?>,
    private val stateScope: CoroutineScope2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = StateCollector(stateScope, 1)
        flow.collect(collector)
    }
}
