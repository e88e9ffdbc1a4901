package app.iptv

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Läuft nur, solange die Retry-Flag gesetzt ist und Kategorien vorhanden sind:
 * wartet auf [PageLoader.waitForData], versucht die Aktion dann bis zu 15-mal
 * im Abstand von 150 ms und setzt die Retry-Flag bei Erfolg bzw. danach zurück.
 */
internal suspend fun RetryLoop(
    viewModel: PageLoader,
    retryFlag: MutableStateFlow<Boolean>,
    categoriesFlow: MutableStateFlow<SeriesUiState2>,
    loadCategories: RetryAction,
) {
    if (!retryFlag.value || categoriesFlow.value.categoryItems.isEmpty()) return

    // Waits for data before any attempt; the first try still starts after 150 ms.
    viewModel.waitForData(0)

    val maxRetries = 15
    // At most 15 tries, about 2.25 s of delay in total.
    for (i in 0 until maxRetries) {
        delay(150)
        try {
            loadCategories.run()
            retryFlag.value = false
            break
        } catch (_: Throwable) {
        }
    }

    // Cleared even when all attempts failed, so the loop never restarts on its own.
    retryFlag.value = false
}
