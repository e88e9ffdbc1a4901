/*
 * Loads the media items for one category and writes them, or an error message, into the view
 * model's uiState. The ALL category gives an empty list. Continue-watching joins the active
 * profile's movie progress rows with the movie list. Recently added takes the newest streams from
 * that list. Any other category must be a CategoryDescriptor, whose streams are fetched and
 * deduplicated. The movie list is fetched once and cached on repository.allMovies, so both home
 * sections share it. Any exception ends loading with the error message and leaves the items
 * unchanged.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamVodStream
import com.zaldetra.iptv.data.model.toMovieItem
import kotlinx.coroutines.CoroutineScope

class CategoryItemsLoader(
    val category: Category,
    val repository: MovieListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var loadedItems: List<MediaItem>
        
        try {
            if (category == CategoryConstants.ALL) {
                loadedItems = emptyList()
            } else if (category == HomeSection.CONTINUE_WATCHING) {
                // If profileManager is not a ProfileDataSource, the cast throws, and the catch
                // below turns that into the error state.
                val profileId = (repository.profileManager as ProfileDataSource).getActiveProfileKey()
                val allProgress = repository.playbackProgressDao.getAllProgressOnce(profileId)
                // Keeps partly watched movies only: a percent of 0.05 or 0.95 passes, while 0.04
                // or 0.96 is dropped. The result is ordered by ascending row id.
                val movieProgress = allProgress.filter { entry ->
                    entry.mediaType == "movie" &&
                    entry.progressPercent >= 0.05f &&
                    entry.progressPercent <= 0.95f
                }.sortedBy { it.id }
                
                // Fetched only when no earlier load has cached it, and then stored for later
                // loads.
                var allMovies = repository.allMovies
                if (allMovies == null) {
                    allMovies = repository.moviesRepository.getUniqueStreams()
                    repository.allMovies = allMovies
                }
                loadedItems = buildContinueWatching(movieProgress, allMovies)
            } else if (category == HomeSection.RECENTLY_ADDED) {
                var allMovies = repository.allMovies
                if (allMovies == null) {
                    allMovies = repository.moviesRepository.getUniqueStreams()
                    repository.allMovies = allMovies
                }
                // Takes the 18 streams with the highest ids. A list of 10 yields all 10.
                val sorted = allMovies.sortedByDescending { it.id }.take(18)
                loadedItems = sorted.map { it.toMovieItem() }
            } else {
                // Categories that are neither home sections nor descriptors throw
                // InvalidStateError here.
                val descriptor = category as? CategoryDescriptor ?: throw InvalidStateError(0)
                val streams = repository.moviesRepository.getStreamsByCategory(descriptor.category.categoryId)
                loadedItems = normalizeStreams(streams).map { it.toMovieItem() }
            }
            
            // copy keeps every other uiState field and clears the loading flag only together with
            // the new items.
            repository.uiState.value = repository.uiState.value.copy(
                categoryItems = loadedItems,
                isLoadingItems = false
            )
        } catch (e: Exception) {
            Log.e("MoviesViewModel", "Failed to load category items: ${e.message}")
            repository.uiState.value = repository.uiState.value.copy(
                isLoadingItems = false,
                errorMessage = "Eroare de conexiune. Verificați internetul."
            )
        }
    }

    // One stream per stream id, the first one seen kept, as the repository's catalog keeps them.
    private fun normalizeStreams(streams: List<XtreamVodStream>): List<XtreamVodStream> = streams.distinctBy { it.streamId }

    private fun buildContinueWatching(
        progress: List<PlaybackProgressEntity>,
        streams: List<XtreamVodStream>
    ): List<MediaItem> {
        // If two streams share an id, associateBy keeps the last one. Progress rows whose mediaId
        // has no matching stream are dropped, and the output follows the progress order.
        val streamMap = streams.associateBy { it.streamId }
        return progress.mapNotNull { entry ->
            val stream = streamMap[entry.mediaId]
            stream?.toMovieItem()
        }
    }
}
