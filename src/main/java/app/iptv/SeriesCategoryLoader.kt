/*
 * Builds the item list for a selected series category and writes it into the view model's UI
 * state, clearing the loading flag whether it succeeds or fails. The continue-watching and
 * top-pick branches read the cached series catalog and fill that cache from the repository when it
 * is empty. A concrete category is fetched by its id instead. Any exception is logged and becomes
 * a connection error in the state.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesStream
import com.zaldetra.iptv.data.model.toMediaItem
import kotlinx.coroutines.delay

/**
 * Încarcă conținutul unei categorii selectate.
 */
suspend fun SeriesViewModel.loadCategoryItems(categoryType: SeriesCategory) {
    // An unmatched category type throws AppException inside this try, so it ends in the same error
    // state as a failed fetch.
    try {
        val items: List<MediaItem> = when {
            categoryType == ListItemKind.Empty -> emptyList()

            categoryType == ListItemKind.ContinueWatching -> {
                val profileKey = profileManager.getActiveProfileKey()
                // Only series entries between 5% and 95% watched that have a parent id remain, so
                // 0.03 or 0.97 progress is dropped.
                val allProgress = playbackProgressDao.getAllProgressOnce(profileKey)
                    .filter { p -> p.mediaType == "series" && p.progressPercent in 0.05f..0.95f && p.parentId.isNotEmpty() }
                    .sortedWith(ContentComparator(28))

                // The first fetch is stored in seriesList, so later calls reuse it instead of
                // fetching again.
                val catalog = seriesList ?: run {
                    val fetched = seriesRepository.getAllSeries()
                    seriesList = fetched
                    fetched
                }
                // If two series share an id, associateBy keeps the last one.
                val seriesById = catalog.associateBy { s -> s.seriesId }

                // distinctBy keeps the first progress entry per series in the sorted order, and
                // series missing from the catalog are dropped.
                allProgress.distinctBy { p -> p.parentId }.mapNotNull { progress ->
                    val seriesItem = seriesById[progress.parentId]
                    seriesItem?.let { item -> toMediaItem(item) }
                }
            }

            categoryType == ListItemKind.TopPicks -> {
                // Wait up to 30 x 100 ms for the catalog to be loaded elsewhere before fetching it
                var catalog = seriesList
                var waitCount = 0
                while (catalog == null && waitCount < 30) {
                    delay(100)
                    catalog = seriesList
                    waitCount++
                }
                // After roughly 3 seconds with no catalog, it is fetched here and cached like in
                // the continue-watching branch.
                if (catalog == null) {
                    val fetched = seriesRepository.getAllSeries()
                    seriesList = fetched
                    catalog = fetched
                }

                // At most 18 series are shown; a smaller catalog yields all of its entries.
                catalog.sortedWith(ContentComparator(29))
                    .take(18)
                    .map { series -> toMediaItem(series) }
            }

            // The is-check smart-casts categoryType, which gives access to its category id.
            categoryType is CategoryItem -> {
                seriesRepository.getSeriesByCategory(categoryType.category.categoryId)
                    .map { series -> toMediaItem(series) }
            }

            else -> throw AppException(0)
        }

        uiStateFlow.value = uiStateFlow.value.copy(
            isLoadingItems = false,
            categoryItems = items
        )
    } catch (e: Exception) {
        Log.e("SeriesViewModel", "Failed to load category items: ${e.message}")
        // copy keeps the previous categoryItems, so the old list stays beside the error.
        uiStateFlow.value = uiStateFlow.value.copy(
            isLoadingItems = false,
            error = "Eroare de conexiune. Verifica\u021bi internetul."
        )
    }
}

/** [XtreamSeriesStream.toMediaItem] with the series as argument, as the loader calls it. */
private fun toMediaItem(series: XtreamSeriesStream): MediaItem = series.toMediaItem()
