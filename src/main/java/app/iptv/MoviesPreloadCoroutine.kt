/*
 * Loads the deduplicated catalog into the view model's movie list.
 */
package app.iptv

import android.util.Log

internal suspend fun moviesPreloadCoroutine(viewModel: MovieListViewModel) {
    try {
        val streams = viewModel.moviesRepository.getUniqueStreams()
        viewModel.allMovies = streams
    } catch (e: Exception) {
        Log.w("MoviesViewModel", "Failed to preload VOD cache: ${e.message}")
    }
}
