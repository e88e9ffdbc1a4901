/*
 * Writes one playback-progress row for a media item under the target's key, through the player
 * view model's DAO.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity

import kotlinx.coroutines.CoroutineScope

internal class SaveProgressTask(
    private val viewModel: PlayerViewModel,
    private val target: ProgressTarget,
    private val mediaId: String,
    private val mediaType: String,
    private val position: Long,
    private val duration: Long,
    private val title: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao: PlaybackProgressDao = viewModel.playbackProgressDao
        val key: String = target.key
        // The stored fraction is position divided by duration as floats; for example, 30000 of
        // 120000 gives 0.25. The title goes into parentId.
        dao.upsertProgress(
            PlaybackProgressEntity(mediaId, key, mediaType, position, duration, position.toFloat() / duration, parentId = title)
        )
    }
}
