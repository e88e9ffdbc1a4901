/*
 * Manages favorites for the active profile. Toggling adds one entry or soft-deletes it, and
 * clearing soft-deletes every favorite of one stream type. Both operations then request a sync
 * push.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.entity.FavoriteEntity

class FavoriteRepository(
    val favoriteDao: FavoriteDao,
    credentialsManager: CredentialsManager,
    val profileManager: ProfileManager,
    private val syncManager: SyncManager
) {
    suspend fun toggleFavorite(streamId: String, streamType: String, name: String, streamIcon: String?) {
        val pKey = profileManager.getActiveProfileKey()
        val isFav = favoriteDao.isFavorite(streamId, streamType, pKey)
        // An existing favorite is soft-deleted with the current time as its timestamp; otherwise a
        // new entity is inserted under the active profile key.
        if (isFav) {
            favoriteDao.softDeleteFavorite(streamId, streamType, pKey, System.currentTimeMillis())
        } else {
            favoriteDao.addFavorite(FavoriteEntity(streamId, streamType, name, streamIcon, pKey))
        }
        syncManager.requestPush()
    }

    suspend fun clearByType(streamType: String) {
        val pKey = profileManager.getActiveProfileKey()
        favoriteDao.softDeleteFavoritesByType(streamType, pKey, System.currentTimeMillis())
        syncManager.requestPush()
    }
}
