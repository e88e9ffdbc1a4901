/*
 * Handles an episode card's options button. It loads that episode's saved progress in a coroutine,
 * works out whether the episode counts as watched, and only then opens the menu.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.model.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An episode card's options action (SeriesEpisodeItem remembers one per episode; kinds 1 and 2,
 * one per item kind, do the same): on [scope] it reads the episode's saved progress for
 * [profileKey] ([PlaybackProgressLoader]), sets [watchedState] (watched past 90%, as PlaybackProgressSaver re-reads it) for
 * the menu's mark-watched toggle, then opens the episode's menu by setting [menuEpisode].
 */
class SeriesEpisodeSelectAction(
    private val episode: MediaItem,
    private val profileKey: String,
    private val scope: go,
    private val progressDao: PlaybackProgressDao,
    private val menuEpisode: MutableState2,
    private val watchedState: MutableState2,
    private val kind: Int,
) : ValueProvider {
    /**
     * Returns Unit at once; the state changes happen later, when the launched coroutine runs.
     */
    override fun invoke(): Any {
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val progress = (PlaybackProgressLoader(progressDao, episode, profileKey, null) as suspend (CoroutineScope) -> PlaybackProgressEntity?)(this)
            // A progress of 0.95 gives true. Exactly 0.9, any lower value, or no saved row gives
            // false.
            watchedState.value = progress != null && progress.progressPercent > 0.9f
            // Set last so the menu opens with the watched toggle already up to date.
            menuEpisode.value = episode
        }
        return Unit
    }
}
