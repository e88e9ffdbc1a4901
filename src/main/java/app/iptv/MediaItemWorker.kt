/*
 * Moves a single media-item load onto the IO dispatcher by building a MediaItemLoader from every
 * constructor value, passed unchanged, and invoking it once.
 */
package app.iptv

import app.iptv.MutableState2 as StateHolder
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaItemWorker(
    private val scope: StateHolder,
    private val dispatcherScope: StateHolder,
    private val syncScope: StateHolder,
    private val favoriteDao: FavoriteDao,
    private val progressDao: PlaybackProgressDao,
    private val mediaItem: MediaItem,
    private val mediaId: String
) {
    suspend operator fun invoke() {
        // A blank or whitespace-only mediaId returns at once, so no loader is built and no
        // dispatcher switch happens.
        if (mediaId.isBlank()) return
        withContext(Dispatchers.IO) {
            MediaItemLoader(scope, dispatcherScope, syncScope, favoriteDao, progressDao, mediaItem, mediaId)()
        }
    }
}
