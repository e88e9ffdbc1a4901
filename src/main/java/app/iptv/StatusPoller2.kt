/*
 * Keeps fetching the source's initial state and passes true to the listener when hasError reports
 * no error; the loop has no break.
 */
package app.iptv

import com.zaldetra.iptv.data.model.PollMode
import com.zaldetra.iptv.data.model.StatusSource

class StatusPoller2(
    private val listener: (Boolean) -> Unit
) {
    suspend fun run(source: StatusSource): Unit {
        while (true) {
            val result = source.fetchInitialState(PollMode.Initial)
            val hasError = hasError(result)
            listener(!hasError)
        }
    }
}
