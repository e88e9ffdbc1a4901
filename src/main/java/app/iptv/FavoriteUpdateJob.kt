/*
 * Applies a favorite update for a media item on the IO dispatcher, and does nothing when the
 * stream id is blank.
 */
package app.iptv

import app.iptv.MutableState2 as fY
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteUpdateJob(
    private val scope: fY,
    private val favoriteDao: FavoriteDao,
    private val item: MediaItem,
    private val streamId: String
) {
    suspend fun invoke() {
        if (streamId.isNotBlank()) {
            // Switching to Dispatchers.IO keeps the database work off the caller's dispatcher.
            withContext(Dispatchers.IO) {
                applyFavoriteUpdate(scope, favoriteDao, item, streamId)
            }
        }
    }
}
