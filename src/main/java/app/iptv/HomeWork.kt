/*
 * Background jobs that fill the home model's state. Series and continue watching read repositories
 * and write categoryStateFlow through update, each copying only its own fields, so concurrent
 * writers keep each other's results. Each job catches and logs its failures, and the state keeps
 * its last rows. selectLiveCategory writes the selection first, then launches a channel load on IO
 * for that category.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveCategory
import kotlinx.coroutines.flow.MutableStateFlow

import android.util.Log
import com.zaldetra.iptv.data.model.toMediaItem
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The home model's log tag, as MovieLoader and mapVodStream name it. */
internal val HomeViewModel.tag: String get() = TAG

/** The home model's movie rows, as its init launches them: [MovieLoader]. */
class LoadMoviesWork(private val vm: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MovieLoader(vm).load()
}

/** The home model's series row: the 20 most recently changed series; a failed fetch leaves the row as it was. */
class LoadSeriesWork(private val vm: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag goes up before the fetch, and finally clears it on success or failure.
        vm.categoryStateFlow.update { it.copy(isLoadingSeries = true) }
        try {
            // For example, lastModified "1700", null and "abc" sort as 1700, 0, 0, with the two
            // zeros kept in order by the stable sort; then the first 20 are taken.
            val series = vm.seriesRepository.getSeriesList()
                .sortedByDescending { it.lastModified?.toLongOrNull() ?: 0L }
                .take(20)
                .map { it.toMediaItem() }
            vm.categoryStateFlow.update { it.copy(seriesItems = series) }
        } catch (e: Exception) {
            Log.e(vm.tag, "Failed to load series: ${e.message}")
        } finally {
            vm.categoryStateFlow.update { it.copy(isLoadingSeries = false) }
        }
    }
}

/**
 * The home model's continue-watching row: the active profile's movies watched between 5 % and 95 % (the movie list's
 * rule, [ContinueWatchingJob]), the last watched first, as the movie catalogue has them; a failed read leaves the row
 * as it was.
 */
class LoadContinueWatchingWork(private val vm: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val key = vm.profileManager.getActiveProfileKey()
            // A blank key means no active profile; returning leaves the row untouched.
            if (key.isBlank()) return
            // Only movies with progress from 0.05 to 0.95 inclusive are kept: 0.05 stays, 0.96
            // goes.
            val started = vm.playbackProgressDao.getAllProgressOnce(key)
                .filter { it.mediaType == "movie" && it.progressPercent in 0.05f..0.95f }
                .sortedByDescending { it.lastWatched }
            // The catalogue is fetched only when something qualifies; for a repeated stream id,
            // associateBy keeps the last stream.
            val movies = if (started.isEmpty()) emptyMap() else vm.moviesRepository.getUniqueStreams().associateBy { it.streamId }
            // mapNotNull drops progress with no matching stream, and the rest keep last-watched
            // order.
            vm.categoryStateFlow.update { state -> state.copy(continueWatching = started.mapNotNull { movies[it.mediaId]?.toMediaItem() }) }
        } catch (e: Exception) {
            Log.e(vm.tag, "Failed to load continue watching: ${e.message}")
        }
    }
}

/** Selects the live widget's category at [index] and loads its channels ([loadCategoryChannelsTask]). */
fun HomeViewModel.selectLiveCategory(index: Int) {
    selectionStateFlow.update { it.copy(selectedCategoryIndex = index) }
    // An out-of-range index or a non-LiveCategory entry stops here, after the index has been
    // stored.
    val category = selectionStateFlow.value.categories.getOrNull(index) as? LiveCategory ?: return
    // The load runs in viewModelScope, so it ends when the model is cleared.
    viewModelScope.launch(Dispatchers.IO, block = loadCategoryChannelsTask(CategoryChannelsViewModel(liveRepository, selectionStateFlow), category.categoryId))
}

/** The live widget's part of the home model, as [loadCategoryChannelsTask] takes it: the live repository and the widget's state. */
class CategoryChannelsViewModel(
    @JvmField val liveRepository: LiveChannelRepository,
    @JvmField val categoryState: MutableStateFlow<LiveTvWidgetState>
)
