package app.iptv

import kotlinx.coroutines.delay

/**
 * Sets visible to false after 3.5 seconds unless cancelled first.
 */
class HideAfterDelay2(
    private val visible: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        delay(3500)
        visible.value = false
    }
}
