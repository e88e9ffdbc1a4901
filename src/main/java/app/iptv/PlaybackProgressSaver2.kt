package app.iptv

import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resume-position loader for playback
 *
 * Loads the saved progress and resumes from its position unless there is none
 * or it is at least 95% watched, then calls [PlayerViewModel.startPlayback].
 */
class PlaybackProgressSaver2(val viewModel: PlayerViewModel, val streamId: String, val seriesId: String) {

    /**
     * Loads on the IO dispatcher, then starts playback from the calling context.
     */
    suspend operator fun invoke() {
        val resumeInfo: PlaybackProgressEntity? = withContext(Dispatchers.IO) {
            viewModel.loadProgress(seriesId)
        }

        val playerManager = viewModel.playerManager
        when {
            // Progress below 0.95 resumes at the saved position; at 0.95 or above, or with nothing
            // saved, playback starts from the beginning. For example, 0.94 resumes and 0.95
            // restarts.
            resumeInfo != null && resumeInfo.progressPercent < 0.95f -> {
                playerManager.playMovie(resumeInfo.positionMs, streamId)
            }
            else -> {
                playerManager.play(streamId)
            }
        }

        // Runs after either branch, so it is called whether or not a position was restored.
        viewModel.startPlayback()
    }
}
