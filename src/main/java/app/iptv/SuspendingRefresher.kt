/*
 * Wraps the refresher so a coroutine can call refreshAll with null.
 */
package app.iptv

class SuspendingRefresher(
    private val refresher: Refresher
) {
    suspend fun refresh() {
        refresher.refreshAll(null)
    }
}
