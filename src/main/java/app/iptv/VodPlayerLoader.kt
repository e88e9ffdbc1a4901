package app.iptv

import com.zaldetra.iptv.ui.player.VodPlayerActivity

class VodPlayerLoader(val activity: VodPlayerActivity) {

    suspend fun load(): Any? {
        val viewModel = activity.viewModel
        val sId = activity.seriesId
        // Without a stream id there is nothing to look up, so null is returned before the view
        // model is called.
        val eId = activity.streamId ?: return null
        return viewModel.findEpisode(sId, eId)
    }
}
