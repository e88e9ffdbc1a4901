package app.iptv

import kotlinx.coroutines.withContext

class ChannelRefresher(
    private val dispatcher: app.iptv.DispatchContext,
    private val repository: app.iptv.DatabaseHandle,
    private val request: app.iptv.CallbackAdapter,
) {
    suspend operator fun invoke() =
        withContext(dispatcher) {
            DatabaseBlock(repository, request).invoke()
        }
}
