/*
 * Turns one VOD stream into a MediaItem. It fetches details by stream id to enrich it, and falls
 * back to the plain mapping when the id is null or the fetch throws.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamVodStream
import com.zaldetra.iptv.data.model.toMediaItem
import com.zaldetra.iptv.data.model.toMediaItemWithDetails

internal suspend fun HomeViewModel.mapVodStream(
    stream: XtreamVodStream,
    index: Int,
    streams: List<*>,
): MediaItem {
    val streamId = stream.streamId
    if (streamId == null) {
        // Position is logged one-based, e.g. index 0 of 20 shows as [1/20].
        Log.w(tag, "⚠️ [${index + 1}/${streams.size}] No streamId: ${stream.name}")
        return stream.toMediaItem()
    }

    return try {
        val details = moviesRepository.getVodInfo(streamId)
        stream.toMediaItemWithDetails(details)
    } catch (e: Exception) {
        Log.w(tag, "❌ [${index + 1}/${streams.size}] ${stream.name} - ${e.message}")
        stream.toMediaItem()
    }
}
