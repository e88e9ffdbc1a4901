package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.model.MediaItem

// Deletes the progress entry when [remove] is set, otherwise stores the episode as fully watched.
internal suspend fun progressSaveOrDelete(
    remove: Boolean,
    progressDao: PlaybackProgressDao,
    item: MediaItem,
    sourceKey: String
) {
    if (remove) {
        progressDao.deleteProgress(item.id, sourceKey)
    } else {
        // Equal position and duration plus fraction 1.0f record the episode as finished; the last
        // field is current wall-clock milliseconds.
        progressDao.upsertProgress(
            PlaybackProgressEntity(
                item.id,
                sourceKey,
                "episode",
                6_000_000L,
                6_000_000L,
                1.0f,
                System.currentTimeMillis()
            )
        )
    }
}
