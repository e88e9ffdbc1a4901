/*
 * Decides, once the saved progress is known, between offering the resume choice and playing the
 * episode at once. With canResume true it stores the episode in pendingEpisode first and only then
 * sets choiceShown, so the dialog finds the episode already waiting. With canResume false it
 * builds a PlaybackLauncher from its arguments and runs it immediately; the scope argument is not
 * read.
 */
package app.iptv

import android.content.Context
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread once ResumePositionLoader has read the saved progress. Where resuming is
 * offered, [episode] waits in [pendingEpisode] and [choiceShown] opens the resume / from-start
 * choice (PlaybackLauncher resumes, SeriesPlaybackAction starts over); otherwise the episode plays
 * right away.
 */
class ResumeChoiceBlock(
    private val canResume: Boolean,
    private val episode: MediaItem,
    private val context: Context,
    private val choiceShown: MutableState2,
    private val pendingEpisode: MutableState2,
    private val episodesBySeason: Map<*, *>,
    private val details: XtreamSeriesInfoDetails,
    private val series: MediaItem,
    itemId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (canResume) {
            pendingEpisode.value = episode
            choiceShown.value = true
        } else {
            PlaybackLauncher(context, choiceShown, pendingEpisode, episode, series, details, episodesBySeason).invoke()
        }
    }
}
