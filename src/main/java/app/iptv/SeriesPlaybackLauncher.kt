package app.iptv

import android.content.Context
import android.content.Intent
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails
import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun seriesPlaybackLauncher(
    seriesKey: String,
    episode: MediaItem,
    context: Context,
    extras: Map<*, *>,
    seriesInfo: XtreamSeriesInfoDetails,
    series: MediaItem,
    progressDao: PlaybackProgressDao,
    launcher: MutableState2,
    resumer: MutableState2
) {
    // A blank key starts the player right away; otherwise the work moves to the IO dispatcher.
    if (StringUtils.isBlank(seriesKey)) {
        // A missing episode id is sent as an empty string, never as null.
        val streamId = episode.id ?: ""
        // Null or blank container extensions fall back to "mkv" for playback.
        val extension = episode.containerExtension?.takeIf { !StringUtils.isBlank(it) } ?: "mkv"
        val next = findNextEpisode(extras, seriesInfo, series, episode)
        val intent = Intent(context, VodPlayerActivity::class.java).apply {
            putExtra("stream_id", streamId)
            putExtra("media_type", "series")
            putExtra("extension", extension)
            putExtra("title", episode.displayTitle)
            putExtra("series_name", series.name)
            putExtra("series_id", series.id ?: "")
            // Next-episode extras are added only when a following episode is found.
            if (next != null) {
                putExtra("next_stream_id", next.id ?: "")
                putExtra("next_extension", next.containerExtension?.takeIf { !StringUtils.isBlank(it) } ?: "mkv")
                putExtra("next_title", next.displayTitle)
            }
        }
        context.startActivity(intent)
    } else {
        // Resume position lookup touches the progress store, so it runs off the main thread.
        withContext(Dispatchers.IO) {
            ResumePositionLoader(context, launcher, resumer, progressDao, episode, series, seriesInfo, seriesKey, extras).run()
        }
    }
}
