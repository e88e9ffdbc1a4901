package app.iptv

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.runCountdown(
    onFinished: ValueProvider,
    context: Context,
    tag: String,
    progressState: MutableState2<Int>,
    totalState: MutableState2<Int>,
    countdownState: MutableState2<Int>,
) {
    // The loader runs concurrently, and the countdown does not wait for it.
    launch(block = GeoCountryLoader(context, tag, progressState, totalState, null))
    // Starting at 3, this ends after about 3 seconds; zero or less finishes at once.
    while (countdownState.value > 0) {
        delay(1000)
        countdownState.value = countdownState.value - 1
    }
    onFinished()
}
