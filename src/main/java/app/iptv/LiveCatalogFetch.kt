/*
 * Two suspend forwarders to ApiService for the category and stream lists; the caller builds the
 * full URL, and any failure of the call reaches the caller unchanged.
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamLiveCategory
import com.zaldetra.iptv.data.model.XtreamLiveStream

// The live catalogue calls of LiveSyncJob: GET the built player_api URL and decode the list.

suspend fun fetchLiveCategories(url: String, api: ApiService): List<XtreamLiveCategory> = api.getLiveCategories(url)

suspend fun fetchLiveStreams(url: String, api: ApiService): List<XtreamLiveStream> = api.getLiveStreams(url)

/** LiveSyncJob's name for the repository whose fetch it runs (its `config` and `liveDao`). */
typealias XtreamVodCatalog = LiveChannelRepository
