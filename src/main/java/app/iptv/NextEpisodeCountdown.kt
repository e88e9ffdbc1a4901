/*
 * Runs the next-episode countdown while hasCountdown is true. It first runs onExpire, then lowers
 * remainingSeconds once per second. When the count ends with the countdown still active, it plays
 * the next episode. Clearing hasCountdown from elsewhere stops it without navigating.
 */
package app.iptv

import androidx.compose.runtime.MutableState
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.lang.Runnable as ItemAction

class NextEpisodeCountdown(
    val activity: VodPlayerActivity,
    val hasCountdown: MutableState<Boolean>,
    val onExpire: ItemAction,
    val remainingSeconds: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Countdown
        while (true) {
            if (!hasCountdown.value) return

            // Any exception from onExpire is swallowed, and the countdown still proceeds.
            runCatching { onExpire.run() }

            while (true) {
                if (remainingSeconds.value > 0 &&
                    hasCountdown.value) {
                    delay(1000L)

                    // Checked again after the delay, so a cancel during the wait leaves the count
                    // unchanged. For example, 3 reaches 0 after about three seconds.
                    if (hasCountdown.value) {
                        remainingSeconds.value = remainingSeconds.value - 1
                    }
                } else {
                    break
                }
            }

            // Auto-navigate to next episode
            if (hasCountdown.value) {
                // This is reached with the count at zero or below, and only if the countdown was
                // not cleared.
                activity.playNextEpisode()
            }
            return
        }
    }
}
