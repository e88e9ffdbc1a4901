/*
 * Refreshes the cached series list, keeps the series whose names match the query ignoring case,
 * and publishes them as search results. The searching flag is cleared on success and on failure.
 */
package app.iptv

import com.zaldetra.iptv.data.model.toMediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * Searches the series list by name and publishes the matches as search results
 */
suspend fun CoroutineScope.searchSeries(viewModel: SeriesViewModel, query: String) {
    try {
        val allSeries = viewModel.seriesRepository.getSeriesList()
        viewModel.allSeries = allSeries

        val filtered = allSeries.filter {
            // A series with a null name never matches.
            it.name?.contains(query, ignoreCase = true) == true
        }
        val displayList = filtered.map { it.toMediaItem() }

        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(searchResults = displayList, isSearching = false)

    } catch (e: Exception) {
        // Any failure sets an error message and leaves the previous results unchanged.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            isSearching = false,
            error = "Eroare de conexiune. Verificați internetul."
        )
    }
}
