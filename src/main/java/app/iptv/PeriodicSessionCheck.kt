package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PeriodicSessionCheck(
    val viewModel: PlayerViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        // Repeats every 10 seconds while the scope is active
        while (scope.isActive) {
            // The delay comes first, so the first save happens ten seconds after start, not
            // immediately.
            delay(10_000L)
            viewModel.saveProgress()
        }
    }
}
