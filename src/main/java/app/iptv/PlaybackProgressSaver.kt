/*
 * Toggles a media item's watched state in the progress table, using the item ID and streamUrl,
 * which is stored as username. It then rereads the row to update completedState and
 * savedPositionState.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.model.MediaItem

class PlaybackProgressSaver(
    private val completedState: fY<Boolean>,
    private val savedPositionState: fY<Long?>,
    private val playbackProgressDao: PlaybackProgressDao,
    private val item: MediaItem,
    private val streamUrl: String,
) {
    suspend fun save() {
        // A blank URL returns before any database call, leaving both states unchanged.
        if (streamUrl.isBlank()) return

        val currentlyCompleted = completedState.value
        if (!currentlyCompleted) {
            // Mark as watched: full progress with a large position
            val entity = PlaybackProgressEntity(
                mediaId = item.id,
                username = streamUrl,
                mediaType = "movie",
                positionMs = 6_000_000L, // 100 min
                durationMs = 6_000_000L,
                progressPercent = 1f,
                lastWatched = System.currentTimeMillis()
            )
            // A progress of 1 is above the 0.9 check below.
            playbackProgressDao.upsertProgress(entity)
        } else {
            // Already watched: remove the saved progress
            playbackProgressDao.deleteProgress(item.id, streamUrl)
        }
        item.displayTitle
        // Refresh completed state from the database
        val progress = playbackProgressDao.getProgress(item.id, streamUrl)
        // A missing row, as after the delete, gives false, and a row at exactly 0.9 also counts as
        // not completed.
        completedState.value = progress != null && progress.progressPercent > 0.9f
        savedPositionState.value = if (completedState.value) null else progress?.positionMs
    }
}
