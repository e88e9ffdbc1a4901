/*
 * Mirrors the active profile's series favorites into the view model's favorite ID set.
 */
package app.iptv

import kotlinx.coroutines.flow.update

class LoadFavoriteSeriesJob(private val viewModel: SeriesViewModel) {
    suspend fun execute() {
        val loadFavoriteSeriesJob = viewModel.profileManager.getActiveProfileKey()
        if (loadFavoriteSeriesJob.isBlank()) return
        // collect returns only when the flow completes; each emission replaces the whole set.
        viewModel.favoriteDao.getFavoritesByType(loadFavoriteSeriesJob, "series").collect { favorites -> viewModel.uiStateFlow.update { it.copy(favoriteIds = favorites.map { f -> f.mediaId }.toSet()) } }
    }
}
