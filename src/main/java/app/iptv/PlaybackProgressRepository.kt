/*
 * Reads, writes and clears watch progress keyed by media id and the active profile key. The key is
 * fetched again on every call, so a profile switch changes what later calls read or write.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity

/**
 * Watch progress of the active profile; like FavoriteRepository, every save asks for a sync push.
 */
class PlaybackProgressRepository(
    private val playbackProgressDao: PlaybackProgressDao,
    credentialsManager: CredentialsManager,
    private val profileManager: ProfileManager,
    private val syncManager: SyncManager
) {
    /**
     * Stores position divided by duration as the progress fraction; a zero duration stores 0.
     * parentId is the series id for episodes and empty otherwise.
     */
    suspend fun saveProgress(mediaId: String, mediaType: String, positionMs: Long, durationMs: Long, parentId: String = "") {
        val pKey = profileManager.getActiveProfileKey()
        // 30000 ms of 120000 gives 0.25. A zero or negative duration gives 0 instead of dividing
        // by it.
        val fraction = if (durationMs > 0L) positionMs.toFloat() / durationMs else 0f
        playbackProgressDao.upsertProgress(
            PlaybackProgressEntity(mediaId, pKey, mediaType, positionMs, durationMs, fraction, parentId = parentId)
        )
        // The push is requested only after the upsert returns, so the sync runs with the new row
        // already stored.
        syncManager.requestPush()
    }

    /** The saved progress of the item for the active profile, or null. */
    suspend fun getProgress(mediaId: String): PlaybackProgressEntity? =
        playbackProgressDao.getProgress(mediaId, profileManager.getActiveProfileKey())

    /** Deletes the active profile's watched items of [mediaType] (the settings' history choice). */
    suspend fun clearWatchedByType(mediaType: String) =
        playbackProgressDao.deleteWatchedByType(profileManager.getActiveProfileKey(), mediaType)
}
