/*
 * After 120 ms, dismisses once when items exist and visibleFlow is false. It then sets visibleFlow
 * true so later calls return early.
 */
package app.iptv

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as MutableState2

suspend fun delayedDismissCoroutine(
    stateFlow: MutableState2<ItemsUiState>,
    visibleFlow: MutableState2<Boolean>,
    onDismiss: DismissHandler
) {
    if (stateFlow.value.items.isEmpty() || visibleFlow.value) {
        return
    }
    delay(120L)
    // A failing dismiss is swallowed, so visibleFlow is still set.
    runCatching {
        onDismiss.dismiss()
    }
    visibleFlow.value = true
}
