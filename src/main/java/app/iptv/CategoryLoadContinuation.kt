/*
 * Loads the movie streams for a MovieListViewModel and publishes them. The loading flag is set,
 * then the repository's streams are stored with the error cleared. A post-load task and a fresh
 * favourite sync are launched on the io dispatcher, and "Recently Added" is selected if no
 * category is chosen yet. Any Exception ends loading and stores a connection error message
 * instead.
 */
package app.iptv

import android.util.Log
import app.iptv.MovieListUiState as MoviesUiState
import kotlinx.coroutines.CoroutineScope as TaskScope

suspend fun TaskScope.loadCategories(viewModel: MovieListViewModel) {
    val stateFlow = viewModel.uiState
    stateFlow.updateState(null, (stateFlow.value as MoviesUiState).copy(isLoading = true))
    try {
        val streams = viewModel.moviesRepository.ensureStreams()
        stateFlow.updateState(
            null,
            (stateFlow.value as MoviesUiState).copy(isLoading = false, allMovies = streams, errorMessage = null)
        )
        SharedHelpers.launchTask(ComposerUpdate.scopeOf(viewModel), DispatcherSet.io, null, PostLoadTask(viewModel, null), 2)

        // The earlier job is cancelled before searchJob is replaced, so a previous sync is not
        // left running beside the new one.
        viewModel.searchJob?.cancel(null)
        viewModel.searchJob = SharedHelpers.launchTask(
            ComposerUpdate.scopeOf(viewModel),
            DispatcherSet.io,
            null,
            FavoriteMovieSync(viewModel, null),
            2
        )

        // Default to "Recently Added" when no category is selected yet
        if ((viewModel.uiState.value as MoviesUiState).selectedCategory == null) {
            viewModel.selectCategory(HomeSection.RECENTLY_ADDED)
        }
    } catch (e: Exception) {
        Log.e("MoviesViewModel", "Failed to load categories: ${e.message}")
        stateFlow.updateState(
            null,
            (stateFlow.value as MoviesUiState).copy(
                isLoading = false,
                errorMessage = "Eroare de conexiune. Verifica\u021bi internetul."
            )
        )
    }
}
