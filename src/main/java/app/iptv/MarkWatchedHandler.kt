/*
 * A callback that closes the menu and, in a coroutine, flips the stored watched state of the
 * episode the menu was open on.
 */
package app.iptv

import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.model.MediaItem
import kotlinx.coroutines.launch

/**
 * The episode menu's "mark watched" (SeriesEpisodeMenu remembers it): takes the episode the menu is
 * open for from [menuEpisode] and closes the menu, marks it in [selectedEpisode], and on [scope]
 * toggles its watched state for [profileKey] with [progressSaveOrDelete] ([watchedState], which
 * the episode's options action loaded, says which way; no resume position is left).
 */
class MarkWatchedHandler(
    private val menuEpisode: MutableState2,
    private val profileKey: String,
    private val scope: go,
    private val progressDao: PlaybackProgressDao,
    private val watchedState: MutableState2,
    private val savedPositionState: MutableState2,
    private val selectedEpisode: MutableState2,
) : ValueProvider {
    override fun invoke(): Any {
        // No episode, or a value that is not a MediaItem, means nothing happens.
        val episode = menuEpisode.value as? MediaItem ?: return Unit
        menuEpisode.value = null
        selectedEpisode.value = episode
        scope.launch {
            // Null counts as not watched. If watched is true, the helper is called with true and
            // the state then becomes false.
            val watched = watchedState.value == true
            progressSaveOrDelete(watched, progressDao, episode, profileKey)
            watchedState.value = !watched
            savedPositionState.value = null
        }
        return Unit
    }
}
