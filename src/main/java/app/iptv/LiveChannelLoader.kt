/*
 * Fills seriesState with radio channels. It fetches the live categories and keeps the IDs of those
 * whose name contains "radio" in any case. It then fetches all live streams and maps the ones in
 * such a category to LiveChannel. Both requests run on zs.b through withContext.
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamLiveCategory
import com.zaldetra.iptv.data.model.XtreamLiveStream
import com.zaldetra.iptv.domain.model.LiveChannel
import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.withContext

class LiveChannelLoader(
    private val repository: StreamUrlViewModel,
    private val session: UserSession,
) {
    suspend fun load() {
        // Published before any request, so loading shows until a later assignment replaces it.
        repository.seriesState.value = LiveChannelsUiState(isLoading = true)
        try {
            val api = repository.apiService
            val url = StreamUrls.build(session.serverUrl, session.username, session.password, "get_live_categories")
            val categories: List<XtreamLiveCategory> = withContext(zs.b) { api.getLiveCategories(url) }
            val radioCategoryIds = categories.filter { it.categoryName.contains("radio", ignoreCase = true) }.map { it.categoryId }.toSet()
            // With no radio categories the second request is skipped, and an empty list is
            // published rather than an error.
            if (radioCategoryIds.isEmpty()) {
                repository.seriesState.value = LiveChannelsUiState(
                    items = emptyList(),
                    isLoading = false
                )
                return
            }
            val liveUrl = StreamUrls.build(session.serverUrl, session.username, session.password, "get_live_streams")
            val streams: List<XtreamLiveStream> = withContext(zs.b) { api.getLiveStreams(liveUrl) }
            val filtered = streams.filter { radioCategoryIds.contains(it.categoryId) }
            // Map XtreamLiveStream (API DTO) to LiveChannel (domain model)
            val mapped = filtered.mapNotNull { stream ->
                val sid = stream.streamId ?: return@mapNotNull null
                // Streams lacking an ID or name are dropped, and distinctBy below keeps only the
                // first of any streams sharing an ID, so IDs 7, 7, 9 yield two channels.
                val name = stream.name ?: return@mapNotNull null
                LiveChannel(
                    streamId = sid.toString(),
                    name = name,
                    streamIcon = stream.streamIcon,
                    categoryId = stream.categoryId,
                    epgChannelId = stream.epgChannelId,
                    tvArchive = (stream.tvArchive ?: 0) == 1,
                    tvArchiveDuration = stream.tvArchiveDuration ?: 0,
                    added = stream.added,
                    customSid = stream.customSid,
                )
            }.distinctBy { it.streamId }
            repository.seriesState.value = LiveChannelsUiState(items = mapped, isLoading = false)
        } catch (e: Exception) {
            // Any exception from either request or the mapping ends loading with this fixed
            // message and no items.
            repository.seriesState.value = LiveChannelsUiState(isLoading = false, error = "Eroare de conexiune. Verifica\u021bi internetul.")
        }
    }
}
