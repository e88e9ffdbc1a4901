/*
 * Fetches the series list and caches it on the view model; a failure is logged and leaves the
 * previous cache unchanged.
 */
package app.iptv

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Preloads the Series cache
 */
suspend fun CoroutineScope.preloadSeriesCache(viewModel: SeriesViewModel) {
    try {
        val items = viewModel.seriesRepository.getSeriesList()

        viewModel.allSeries = items
    } catch (e: Exception) {
        Log.w("SeriesViewModel", "Failed to preload Series cache: ${e.message}")
    }
}
