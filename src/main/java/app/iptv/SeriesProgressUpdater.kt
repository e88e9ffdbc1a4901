/*
 * Picks the series episode the user most recently left part-way through and hands it, or null, to
 * updateSeriesStats on the main dispatcher. Each episode from every list in seriesInfo.episodes is
 * looked up in progressDao for userId. Progress rows with a blank parent id are backfilled along
 * the way, so this call writes as well as reads.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesEpisode
import com.zaldetra.iptv.data.model.XtreamSeriesInfoResponse
import app.iptv.MutableState2 as StateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesProgressUpdater(
    private val scope: StateHolder,
    private val progressDao: PlaybackProgressDao,
    private val mediaItem: MediaItem,
    private val seriesInfo: XtreamSeriesInfoResponse,
    private val userId: String
) {
    suspend operator fun invoke() {
        var selected: MediaItem? = null
        var lastWatched = 0L
        try {
            val allEpisodes = mutableListOf<XtreamSeriesEpisode>()
            seriesInfo.episodes.forEach { (_, list) ->
                allEpisodes.addAll(list)
            }
            val seriesId: String = mediaItem.id ?: ""
            for (episode in allEpisodes) {
                // Episodes without an id are keyed as ep_ plus their number, so episode 3 gives
                // ep_3 and a missing number gives ep_0.
                val episodeId = episode.id.takeIf { it != null } ?: "ep_${episode.episodeNum ?: 0}"
                val progress = progressDao.getProgress(episodeId, userId)
                if (progress != null) {
                    val progressSeriesId = progress.parentId
                    // Backfills the series id on progress saved without one.
                    if (progressSeriesId.isBlank() && !seriesId.isBlank()) {
                        progressDao.upsertProgress(progress.copy(parentId = seriesId))
                    }
                    // Integer division floors the minutes: 299999 ms gives 4 minutes, so that
                    // episode is skipped by the 5-minute rule.
                    val watchedMinutes = (progress.positionMs / 1000L / 60L).toInt()
                    // A zero or negative duration yields 0, which never reaches the 90% cutoff.
                    val completionPercent = if (progress.durationMs > 0L) {
                        progress.positionMs.toFloat() / progress.durationMs
                    } else {
                        0f
                    }
                    // Only episodes at least 5 minutes in and under 90% watched count as in progress.
                    if (watchedMinutes < 5 || completionPercent >= 0.9f) continue
                    val existingLastWatched = lastWatched
                    // Strict greater-than keeps the first episode seen when lastWatched values
                    // tie, and a lastWatched of 0 or below is never selected.
                    if (progress.lastWatched > existingLastWatched) {
                        lastWatched = progress.lastWatched
                        val episodeItem = episodeToMediaItem(episode, seriesInfo.info, mediaItem)
                        selected = episodeItem
                    }
                }
            }
            withContext(Dispatchers.Main) {
                updateSeriesStats(selected, scope)
            }
        } catch (e: Exception) {
            // Failures while reading progress are ignored.
        }
    }
}
