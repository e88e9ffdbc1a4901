/*
 * Sets the flag false after 3.5 seconds, unless cancelled before then.
 */
package app.iptv

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as MutableState2

suspend fun hideAfterDelayCoroutine(flow: MutableState2<Boolean>) {
    delay(3500L)
    flow.value = false
}
