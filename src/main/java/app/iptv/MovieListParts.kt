package app.iptv

import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.model.MediaItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The category loader's name for the error an unknown chip throws. */
typealias InvalidStateError = AppException

/**
 * The work that follows the catalog load: the continue-watching ids of the active profile, then the
 * catalog cache the chips and the search read.
 */
class PostLoadTask(private val viewModel: MovieListViewModel, continuation: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        ContinueWatchingJob(viewModel).execute()
        moviesPreloadCoroutine(viewModel)
    }
}

/**
 * Collects the profile's favourite movies into the selected chip's items (kind 1, the home chip's load):
 * only id, name and poster come from the favourite, the type is "movie".
 */
class MovieLoadCollector(private val viewModel: MovieListViewModel, private val kind: Int) : FlowCollector<List<FavoriteEntity>> {
    override suspend fun emit(value: List<FavoriteEntity>) {
        val items = value.map { MediaItem(id = it.mediaId, name = it.name, type = "movie", streamId = it.mediaId, streamIcon = it.posterUrl) }
        viewModel.uiState.value = viewModel.uiState.value.copy(categoryItems = items, isLoadingItems = false)
    }
}

/** The movie list's retry ([ViewModelCallbackLambda]): the catalogue's load ([loadCategories]) again. */
class CategoryRetryTask(private val viewModel: MovieListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadCategories(viewModel)
}
