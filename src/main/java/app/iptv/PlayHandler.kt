/*
 * A single action run from the episode menu: it moves the menu's episode into the selection and
 * hands playback to a coroutine that decides between the resume offer and the player.
 */
package app.iptv

import android.content.Context
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesInfoDetails
import kotlinx.coroutines.launch

/**
 * The episode menu's "play episode" (SeriesEpisodeMenu remembers it): takes the episode the menu is
 * open for from [menuEpisode] and closes the menu, marks it in [selectedEpisode] (the episode list
 * outlines it), and starts it as the episode list's play action does (SeriesPlaybackLauncher on
 * [scope]): resume offered through [choiceShown] / [pendingEpisode], else the player opens.
 */
class PlayHandler(
    private val menuEpisode: MutableState2,
    private val scope: go,
    private val profileKey: String,
    private val context: Context,
    private val episodesBySeason: Map<*, *>,
    private val seriesInfo: XtreamSeriesInfoDetails,
    private val series: MediaItem,
    private val progressDao: PlaybackProgressDao,
    private val choiceShown: MutableState2,
    private val pendingEpisode: MutableState2,
    private val selectedEpisode: MutableState2,
) : ValueProvider {
    override fun invoke(): Any {
        // When the menu state holds no episode (null or another type), the call does nothing.
        val episode = menuEpisode.value as? MediaItem ?: return Unit
        // Cleared before the launch, so the menu closes at once. The coroutine starts playback
        // only later, after invoke has already returned.
        menuEpisode.value = null
        selectedEpisode.value = episode
        scope.launch(
            block = SeriesPlaybackLauncher(context, null, choiceShown, pendingEpisode, progressDao, episode, series, seriesInfo, profileKey, episodesBySeason)
        )
        return Unit
    }
}
