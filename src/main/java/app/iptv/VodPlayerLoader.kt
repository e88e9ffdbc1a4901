package app.iptv

import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.CoroutineScope

/** Looks up the episode after the one playing: its id, extension and title. */
class VodPlayerLoader(val activity: VodPlayerActivity) : suspend (CoroutineScope) -> Triple<String, String, String>? {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load(): Triple<String, String, String>? {
        val viewModel = activity.viewModel
        val sId = activity.seriesId
        // Without a stream id there is nothing to look up, so null is returned before the view
        // model is called.
        val eId = activity.streamId ?: return null
        return viewModel.findEpisode(sId, eId)?.let { Triple(it.id, it.containerExtension, it.displayName) }
    }
}
