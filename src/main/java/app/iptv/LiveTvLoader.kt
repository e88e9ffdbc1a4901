package app.iptv

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lädt den Live-TV-Zustand des Home-Dashboards.
 *
 * Verzweigt nach *hasCategories*:
 *  - **Schneller Weg:** Kategorien vorhanden → [HomeViewModel.loadCategories] direkt
 *    ausführen, `isLoading` zurücksetzen und [HomeViewModel.loadLiveChannels] in einer
 *    eigenen Coroutine starten.
 *  - **Schwerer Weg:** keine Kategorien → `isLoading` setzen, erst `fetchWithSession()`
 *    (best-effort), dann `loadCategories()` ausführen und `isLoading` erst danach
 *    wieder zurücksetzen.
 *
 * Wirft NICHT — alle Exceptions werden geloggt und `isLoading` auf false gesetzt.
 */
internal suspend fun LiveTvLoader(
    viewModel: HomeViewModel,
    scope: CoroutineScope,
) {
    /**
     * Hilfsfunktion: setzt isLoading atomar per retry-loop.
     */
    fun setLoading(loading: Boolean) {
        // Retries until compareAndSet succeeds, so a concurrent update to another field of the
        // selection state is never overwritten.
        while (true) {
            val current = viewModel.selectionStateFlow.value
            if (viewModel.selectionStateFlow.compareAndSet(current, current.copy(isLoading = loading))) break
        }
    }

    try {
        // Any exception from here on is logged and only ends in isLoading false; nothing
        // propagates.
        val possibleCategories = viewModel.liveRepository.hasCategories()

        if (possibleCategories) {
            // Kategorien vorhanden → Dashboard sofort befüllen,
            // ohne isLoading vorher zu setzen.
            viewModel.loadCategories()
            // isLoading is reset before the channels load, so the dashboard shows categories while
            // channels still arrive.
            setLoading(false)
            // Runs in the caller's scope, so its failures are not caught by this try block.
            scope.launch {
                viewModel.loadLiveChannels()
            }
        } else {
            // Keine Kategorien → Session befüllen (best-effort), dann erst
            // loadCategories() ausführen und DANN isLoading(false) setzen.
            setLoading(true)
            // Failures of the session fetch are swallowed so categories are still loaded.
            try {
                viewModel.liveRepository.fetchWithSession()
            } catch (e: Exception) {
                // Best-effort: Fehler hier werden ignoriert.
            }
            viewModel.loadCategories()
            // Reset only after categories finish, keeping the spinner up for the slow path.
            setLoading(false)
        }
    } catch (e: Exception) {
        Log.e(viewModel.TAG, "LiveTvWidget load error: ${e.message}")
        setLoading(false)
    }
}
