/*
 * Fetches series categories into the UI state, with isLoadingCategories raised during the call. On
 * success it starts two IO jobs, a catalogue preload and the favourite-series job, and selects ALL
 * when nothing is selected yet. Any exception ends loading with a connection error message
 * instead.
 */
package app.iptv

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.data.model.XtreamSeriesCategory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun SeriesViewModel.SeriesCategoriesLoader() {
    uiStateFlow.value = uiStateFlow.value.copy(isLoadingCategories = true)
    try {
        // getOrThrow rethrows a failed result, so a repository failure lands in the catch block.
        // Each category keeps only its id and name.
        val apiCategories = this.seriesRepository.getCategories().getOrThrow().map { XtreamSeriesCategory(it.id, it.name) }
        uiStateFlow.value = uiStateFlow.value.copy(
            isLoadingCategories = false,
            apiCategories = apiCategories,
            error = null,
        )

        // This job is not stored, so calling the loader again starts another preload alongside any
        // still running.
        viewModelScope.launch(
            Dispatchers.IO,
            block = SeriesBackgroundTask(this@SeriesCategoriesLoader, null),
        )
        // The previous favourite job is cancelled before the new one is stored, so repeated loads
        // keep only the latest one in loadState.
        this.loadState?.cancel(null)
        this.loadState = viewModelScope.launch(
            Dispatchers.IO,
            block = SeriesLoadTask(this@SeriesCategoriesLoader, null),
        )

        // An existing selection survives a reload; ALL is chosen only the first time.
        if (uiStateFlow.value.selectedCategory == null) {
            selectCategory(ListItemKind.ALL)
        }
    } catch (e: Exception) {
        Log.e("SeriesViewModel", "Failed to load categories: ${e.message}")
        uiStateFlow.value =
            uiStateFlow.value.copy(
                isLoadingCategories = false,
                error = "Eroare de conexiune. Verifica\u021bi internetul.",
            )
    }
}

/** The work after the categories load: the catalogue cache ([preloadSeriesCache]). */
class SeriesBackgroundTask(private val viewModel: SeriesViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The preload runs as an extension on the launching coroutine's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.preloadSeriesCache(viewModel)
}

/** The favourite series' ids, kept up to date while the job runs ([LoadFavoriteSeriesJob]). */
class SeriesLoadTask(private val viewModel: SeriesViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * A fresh LoadFavoriteSeriesJob is created on each launch, so no job state carries over from a
     * cancelled one.
     */
    override suspend fun invoke(scope: CoroutineScope) = LoadFavoriteSeriesJob(viewModel).execute()
}
