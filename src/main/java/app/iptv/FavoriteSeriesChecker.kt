/*
 * Asks the favorites DAO whether the item is a "series" favorite for this profile and writes the
 * answer into the Compose state.
 */
package app.iptv

import androidx.compose.runtime.MutableState as MutableState2
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.model.MediaItem

internal suspend fun checkFavoriteSeries(
    state: MutableState2<Boolean>,
    favoriteDao: FavoriteDao,
    item: MediaItem,
    profileId: String,
) {
    state.value = favoriteDao.isFavorite(item.id, "series", profileId)
}
