/*
 * Suspending task that collects the stream's flow into a new empty list through an
 * AccumulatingCollector, which also receives the given state.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

internal class CategoryLoadTask(
    private val stream: StreamFlow,
    private val state: MutableStateFlow2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any?>()
        val collector = AccumulatingCollector(list, state, 1)
        // Collecting the shared flow never completes normally.
        stream.flow.collect(collector)
    }
}
