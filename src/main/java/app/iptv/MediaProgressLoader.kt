/*
 * Reads one media item's saved playback progress and favorite flag for a profile and writes them
 * into three Compose states. A resume position is set only inside the watched window described
 * below; otherwise it is cleared to null. The completed flag comes from the stored
 * progressPercent.
 */
package app.iptv

import androidx.compose.runtime.MutableState
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem

internal class MediaProgressLoader(
    private val playbackProgressDao: PlaybackProgressDao,
    private val mediaItem: MediaItem,
    private val profileId: String,
    private val favoriteDao: FavoriteDao,
    private val resumePositionState: MutableState<Long?>,
    private val favoriteState: MutableState<Boolean?>,
    private val completedState: MutableState<Boolean?>
) {
    suspend fun load() {
        val progress = playbackProgressDao.getProgress(mediaItem.id, profileId)
        // Offer resume only after 15 watched minutes and before 90% of the duration.
        val watchedFraction = if (progress != null && progress.durationMs > 0L) {
            progress.positionMs.toFloat() / progress.durationMs
        } else {
            0f
        }
        // Example: position 1,200,000 ms (20 min) of 6,000,000 ms gives 0.2, so resume is offered.
        // A zero duration gives a fraction of 0, which leaves only the 15-minute check.
        if (progress != null && (progress.positionMs / 1000 / 60).toInt() >= 15 && watchedFraction < 0.9f) {
            resumePositionState.value = progress.positionMs
        } else {
            resumePositionState.value = null
        }
        // The favorite lookup always uses the type "movie".
        val favorite = favoriteDao.isFavorite(mediaItem.id, "movie", profileId)
        favoriteState.value = favorite
        // No saved progress, or a null percent, gives false.
        completedState.value = progress?.progressPercent?.let { it > 0.9f } ?: false
    }
}
