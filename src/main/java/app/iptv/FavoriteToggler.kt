/*
 * Toggles a favourite by running FavoriteToggleAction on the IO dispatcher, then setting the flag
 * to the inverse of its value read before the call.
 */
package app.iptv

import androidx.compose.runtime.MutableState as MutableState2
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.model.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FavoriteToggler(private val flag: MutableState2<Boolean>, private val gateway: SyncManager, private val dao: FavoriteDao, private val item: MediaItem, private val streamId: String) {
    suspend fun toggle() {
        val newState = !flag.value
        withContext(Dispatchers.IO, FavoriteToggleAction(flag, gateway, dao, item, streamId))
        // Skipped if the action throws, so the flag then keeps its old value.
        flag.value = newState
    }
}
