package app.iptv

class LoadFavoriteSeriesJob(private val viewModel: SeriesViewModel) {
    suspend fun execute() {
        val loadFavoriteSeriesJob = viewModel.profileManager.getActiveProfileKey()
        // With no active profile there are no favorites to load, so nothing is collected.
        if (loadFavoriteSeriesJob.isBlank()) return
        viewModel.favoriteDao.getFavoritesByType(loadFavoriteSeriesJob, "series").collect(FavoritesMapper(viewModel, 0))
    }
}
