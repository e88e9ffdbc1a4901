/*
 * Loads the movie catalog for the home screen in stages and publishes each stage into the view
 * model's category state. One fetch gives the raw VOD streams, sorted by added, highest first. The
 * first 8 streams appear at once as plain items and appear again after each is mapped in parallel.
 * A catalog of up to 20 items then goes to the preview channel helper and is saved as the movie
 * cache. The private fields carry timings and results from load to buildCache, so buildCache must
 * run only after catalog is set.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamVodStream
import com.zaldetra.iptv.data.model.toMediaItem
import com.zaldetra.iptv.tv.CachedMovie
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

class MovieLoader(private val vm: HomeViewModel) {

    private var startMs = 0L
    private var fetchMs = 0L
    private var mapMs   = 0L
    private var lastId  = -1L
    private var wasEmpty= false
    private var rawMovies: List<XtreamVodStream> = emptyList()
    private var catalog: List<MediaItem>         = emptyList()

    private fun buildCache() {
        val serverUrl = vm.credentialsManager.getServerUrl()
        vm.movieCache.save(
            catalog.take(20).map { item ->
                val key = item.streamId?.toString() ?: item.id.toString()
                val label = item.displayTitle
                val cover = item.getPosterUrl(serverUrl) ?: item.streamIcon ?: ""
                val bg = item.getBackdropUrl(serverUrl) ?: item.getPosterUrl(serverUrl) ?: ""
                CachedMovie(key, label, cover, bg, (item.runTimeTicks ?: 0L) / 10000L)
            }
        )
    }

    suspend fun load() {
        // The loading flag is raised only when nothing is cached, so existing content stays on
        // screen during a reload.
        wasEmpty = vm.moviesRepository.cachedStreams.isEmpty()
        if (wasEmpty) vm.categoryStateFlow.update { it.copy(isLoading = true, error = null) }
        try {
            startMs = System.currentTimeMillis()

            // Fetch the VOD streams; a failed fetch continues with an empty list.
            rawMovies = try {
                vm.moviesRepository.getUniqueStreams()
            } catch (ex: Exception) {
                Log.e(vm.tag, "Failed to load movies: ${ex.message}")
                emptyList()
            }

            val ordered = rawMovies.sortedByDescending { it.added }
            fetchMs = System.currentTimeMillis() - startMs

            // Show the first page right away.
            val bootstrap = ordered.take(8)
            val preview = bootstrap.map { it.toMediaItem() }
            if (preview.isNotEmpty()) vm.categoryStateFlow.update { it.copy(isLoading = false, featuredItems = preview, mediaItems = preview) }

            // Detailed items for the first page.
            val enriched = coroutineScope {
                // Up to 8 mappings run at once, and awaitAll keeps their order; if one throws,
                // coroutineScope cancels the rest and the outer catch sets the error state.
                bootstrap.mapIndexed { index, stream -> async { vm.mapVodStream(stream, index, bootstrap) } }.awaitAll()
            }
            mapMs = System.currentTimeMillis() - startMs
            vm.categoryStateFlow.update { it.copy(isLoading = false, featuredItems = enriched, mediaItems = enriched) }

            // Detailed items first, then plain ones up to 20 in total.
            catalog = enriched + ordered.take(20).map { it.toMediaItem() }.drop(enriched.size)
            lastId = vm.previewChannelHelper.fetchLastId()
            vm.categoryStateFlow.update { it.copy(lastId = lastId) }
            vm.previewChannelHelper.publishPrograms(lastId, catalog)
            if (lastId != -1L) vm.eventChannel.tryEmit(lastId)

            buildCache()
        } catch (ex: Exception) {
            Log.e(vm.tag, "Error loading content: ${ex.message}")
            vm.categoryStateFlow.update { it.copy(isLoading = false, error = "Eroare de conexiune. Verificați internetul.") }
        }
    }
}
