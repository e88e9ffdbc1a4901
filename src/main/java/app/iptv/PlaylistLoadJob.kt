/*
 * Clears the item's saved progress, builds a stream URL from session credentials, then marks the
 * player ready and starts playback.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistLoadJob(private val request: PlaylistRequest, private val session: UserSession, private val viewModel: PlayerViewModel) {
    /**
     * Deletion finishes on the IO dispatcher first; sources other than MOVIES and SERIES return
     * without touching state or playback.
     */
    suspend fun execute() { withContext(Dispatchers.IO) { val loadJob = DeleteProgressJob(viewModel, request); loadJob.execute() }; val url: String = when (request.source) { PlaylistSource.MOVIES -> XtreamUrlBuilder.buildUrl(session.serverUrl, session.username, session.password, request.itemId, request.containerExtension); PlaylistSource.SERIES -> XtreamUrlBuilder.buildUrlWithPath(session.serverUrl, session.username, session.password, request.itemId, request.containerExtension); else -> return }; viewModel._uiState.value = PlaylistReady; viewModel.playerManager.play(url) }
}
