/*
 * Starts a country loader in a child coroutine and does not wait for it. It lowers the countdown
 * by one each second until it reaches zero, then calls onFinished.
 */
package app.iptv

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runCountdown(
    onFinished: ValueProvider,
    context: Context,
    tag: String,
    progressState: MutableStateFlow<String>,
    totalState: MutableStateFlow<String?>,
    countdownState: MutableState<Int>,
) {
    launch { GeoCountryLoader(context, tag, progressState, totalState).load() }
    // A start of 3 gives three one-second ticks, while zero or less calls onFinished at once.
    while (countdownState.value > 0) {
        delay(1000)
        countdownState.value = countdownState.value - 1
    }
    onFinished()
}
