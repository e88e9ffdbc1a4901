package app.iptv

import android.util.Log
import com.zaldetra.iptv.data.model.toMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The home model's log tag, as MovieLoader and mapVodStream name it. */
internal val HomeViewModel.tag: String get() = TAG

/** The home model's movie rows, as its init launches them: [MovieLoader]. */
class LoadMoviesWork(private val vm: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MovieLoader(vm).load()
}

/** The home model's series row: the 20 most recently changed series; a failed fetch leaves the row as it was. */
class LoadSeriesWork(private val vm: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.categoryStateFlow.update { it.copy(isLoadingSeries = true) }
        try {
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
