/*
 * Looks up saved playback progress for one content id, scoped to the active profile key; the
 * result may be null.
 */
package app.iptv

import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import kotlinx.coroutines.CoroutineScope

/**
 * Fetch saved progress for current content
 */
suspend fun CoroutineScope.fetchCurrentProgress(viewModel: PlayerViewModel, uniqueId: String): PlaybackProgressEntity? {
    val profileId = viewModel.profileManager.getActiveProfileKey()

    return viewModel.playbackProgressDao.getProgress(id = uniqueId, profileKey = profileId)
}
