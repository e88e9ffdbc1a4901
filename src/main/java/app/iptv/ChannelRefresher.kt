/*
 * Runs a fresh DatabaseBlock for the repository and request on the given dispatcher, suspending
 * until it completes and returning its result.
 */
package app.iptv

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext as DispatchContext

class ChannelRefresher(
    private val dispatcher: DispatchContext,
    private val repository: app.iptv.DatabaseHandle,
    private val request: app.iptv.CallbackAdapter,
) {
    suspend operator fun invoke() =
        withContext(dispatcher) {
            DatabaseBlock(repository, request).invoke()
        }
}
