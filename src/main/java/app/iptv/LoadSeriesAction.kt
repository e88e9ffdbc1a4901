/*
 * Clears saved playback progress for an episode and then opens VodPlayerActivity to play it as
 * part of a series. The intent carries the stream id, file extension, titles and series identity,
 * plus the details of the next episode when findNextEpisode finds one. LoadSeriesAction holds the
 * same arguments and makes this call when invoked as a suspend lambda on a CoroutineScope, so it
 * can be passed to a coroutine launch.
 */
package app.iptv

import android.content.Context
import android.content.Intent
import kotlin.coroutines.Continuation
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSeriesAction(
    playable: MediaItem,
    context: Context,
    progressDao: PlaybackProgressDao,
    progressKey: String,
    episodeLookup: Map<String, Any?>,
    seriesInfo: XtreamSeriesInfoDetails,
    seriesContext: MediaItem,
) {
    // withContext suspends until deleteProgress returns on the IO dispatcher, so the progress is
    // gone before the intent is built and the player starts.
    withContext(Dispatchers.IO) {
        deleteProgress(progressDao, playable, progressKey)
    }
    val streamId = playable.id ?: ""
    // A null or blank extension falls back to "mkv". For example, "" becomes "mkv", while "mp4" is
    // kept as it is.
    val extension = playable.containerExtension?.let { value ->
        if (value.isBlank()) null else value
    } ?: "mkv"
    val nextEpisode = findNextEpisode(episodeLookup, seriesInfo, seriesContext, playable)
    val intent = Intent(context, VodPlayerActivity::class.java).apply {
        putExtra("stream_id", streamId)
        putExtra("media_type", "series")
        putExtra("extension", extension)
        putExtra("title", playable.displayTitle)
        putExtra("series_name", seriesContext.name)
        // A null id is sent as an empty string, so the extra is always present.
        putExtra("series_id", seriesContext.id ?: "")
        val next = nextEpisode
        // The next_* extras are added only when a next episode was found. Otherwise the player
        // receives none of them.
        if (next != null) {
            putExtra("next_stream_id", next.id ?: "")
            val nextExtension = next.containerExtension?.let { value ->
                if (value.isBlank()) null else value
            } ?: "mkv"
            putExtra("next_extension", nextExtension)
            putExtra("next_title", next.displayTitle)
        }
    }
    // This runs on the caller's dispatcher, because withContext has already returned to it.
    context.startActivity(intent)
}

/**
 * The launch block SeriesPlaybackAction starts at stage 0: [loadSeriesAction] with the caller's
 * arguments (the null last argument is the continuation slot, filled in by the launch).
 */
class LoadSeriesAction(
    private val playable: MediaItem,
    private val context: Context,
    private val progressDao: PlaybackProgressDao,
    private val progressKey: String,
    private val episodeLookup: Map<String, Any?>,
    private val seriesInfo: XtreamSeriesInfoDetails,
    private val seriesContext: MediaItem,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadSeriesAction(playable, context, progressDao, progressKey, episodeLookup, seriesInfo, seriesContext)
}
