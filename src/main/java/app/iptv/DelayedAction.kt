package app.iptv

import kotlinx.coroutines.delay

class DelayedAction(
    private val dismiss: gA,
    private val showController: gA,
) {
    suspend fun execute() {
        // Short delay before the call
        delay(200)
        // Exceptions from the call are ignored.
        try {
            // The delay runs before the call; dismiss is held but not used here.
            showController.a()
        } catch (e: Exception) {
            // Ignored.
        }
    }
}
