package app.iptv

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// Resets a boolean flag to false after 3.5 seconds
private suspend fun delayedFlagReset(flag: MutableState<Boolean>) {
    // Delay is cancellable, so cancelling here leaves the flag unchanged.
    delay(3500L)
    flag.value = false
}
