/*
 * Publishes the active profile's partly watched movie IDs as the continue-watching set in the UI
 * state.
 */
package app.iptv

import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity

class ContinueWatchingJob(private val viewModel: MovieListViewModel) {
    suspend fun execute() {
        // A blank profile key or a failed read returns early, leaving the state unchanged.
        val progress: List<PlaybackProgressEntity> = try { val continueWatchingJob = viewModel.profileManager.getActiveProfileKey(); if (continueWatchingJob.isBlank()) return; viewModel.playbackProgressDao.getAllProgressOnce(continueWatchingJob) } catch (_: Exception) { return }
        // Only progress from 0.05 to 0.95 inclusive counts, so 0.97 is excluded.
        try { val movies: List<PlaybackProgressEntity> = progress.filter { it.mediaType == "movie" && it.progressPercent in 0.05f..0.95f }; val ids: Set<String> = movies.map { it.mediaId }.toSet(); viewModel.uiState.value = viewModel.uiState.value.copy(continueWatchingIds = ids) } catch (_: Exception) {}
    }
}
