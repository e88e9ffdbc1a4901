/*
 * Two small contracts: a screen state that exposes its items, and a single-method callback that
 * dismisses.
 */
package app.iptv

/** A list screen's state as delayedDismissCoroutine reads it: its items. */
interface ItemsUiState {
    val items: List<*>
}

/** What delayedDismissCoroutine dismisses once the items show. */
fun interface DismissHandler {
    fun dismiss()
}
