/*
 * Starts playback of a series episode. With a blank series key it builds a VodPlayerActivity
 * intent directly from the episode, the series and any next episode found, then starts it.
 * Otherwise it hands the same data, plus the progress DAO and both state holders, to
 * ResumePositionLoader on the IO dispatcher. SeriesPlaybackLauncher wraps this as a suspend block
 * taking a CoroutineScope, so a launch can start it.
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
        // A missing episode id becomes an empty stream id rather than stopping the launch.
        val streamId = episode.id ?: ""
        // A null or blank extension falls back to mkv, so a containerExtension of " " yields
        // "mkv".
        val extension = episode.containerExtension?.takeIf { !StringUtils.isBlank(it) } ?: "mkv"
        val next = findNextEpisode(extras, seriesInfo, series, episode)
        val intent = Intent(context, VodPlayerActivity::class.java).apply {
            putExtra("stream_id", streamId)
            putExtra("media_type", "series")
            putExtra("extension", extension)
            putExtra("title", episode.displayTitle)
            putExtra("series_name", series.name)
            putExtra("series_id", series.id ?: "")
            // The next_* extras are added only when findNextEpisode returns an episode; otherwise
            // none of those keys is set.
            if (next != null) {
                putExtra("next_stream_id", next.id ?: "")
                putExtra("next_extension", next.containerExtension?.takeIf { !StringUtils.isBlank(it) } ?: "mkv")
                putExtra("next_title", next.displayTitle)
            }
        }
        context.startActivity(intent)
    } else {
        // withContext suspends until run() returns, so this function finishes only after the
        // loader's own work is done.
        withContext(Dispatchers.IO) {
            ResumePositionLoader(context, launcher, resumer, progressDao, episode, series, seriesInfo, seriesKey, extras).run()
        }
    }
}

/**
 * The launch block SeriesPlaybackAction starts: [seriesPlaybackLauncher] with the arguments in the
 * caller's order (the null second argument is the continuation slot, filled in by the launch).
 */
class SeriesPlaybackLauncher(
    private val context: Context,
    continuation: Continuation<*>?,
    private val launcher: MutableState2,
    private val resumer: MutableState2,
    private val progressDao: PlaybackProgressDao,
    private val episode: MediaItem,
    private val series: MediaItem,
    private val seriesInfo: XtreamSeriesInfoDetails,
    private val seriesKey: String,
    private val extras: Map<*, *>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; every value comes from the constructor fields.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        seriesPlaybackLauncher(seriesKey, episode, context, extras, seriesInfo, series, progressDao, launcher, resumer)
}
