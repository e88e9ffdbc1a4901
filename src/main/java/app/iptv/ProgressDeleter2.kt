package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem

/**
 * Deletes the saved playback progress for this item's id under the given profile.
 */
class ProgressDeleter2(
    private val dao: PlaybackProgressDao,
    private val item: MediaItem,
    private val profileId: String,
) {
    suspend operator fun invoke() {
        dao.deleteProgress(item.id, profileId)
    }
}
