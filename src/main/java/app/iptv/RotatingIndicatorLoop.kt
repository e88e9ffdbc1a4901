package app.iptv

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableIntState

/** Cycles [activeInterval] through 1, 2 and 3 every 180 ms while [isRunning] is set. */
suspend fun rotateIndicators(isRunning: Boolean, activeInterval: MutableIntState) {
        while (isRunning) {
            // Example: 3 % 3 + 1 = 1, so 3 wraps back to 1, and 0 also becomes 1.
            activeInterval.intValue = (activeInterval.intValue % 3) + 1

            delay(timeMillis = 180)
        }
    }
