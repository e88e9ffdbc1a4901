/*
 * Drives one playback session for live channels, catch-up, movies and episodes: playItem picks the
 * stream URL and the servers to fall back on, the player's error callback walks a chain of
 * recoveries, and startPlayback runs a session loop while playing. On-demand recoveries go in
 * order: HTTP 416 restarts from zero, unsupported formats stop, malformed containers skip ahead up
 * to ten times, a decoder crash rebuilds the player once, then the next untried server is used.
 * Live items step through serverUrls and give up on the fifth failure. stopPlayback saves progress
 * twice and releases the player, and findEpisode finds the episode after a given one.
 */
package app.iptv

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.source.BaseMediaSource
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.model.XtreamSeriesEpisode
import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.network.WatchEventManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * Hilt injects the collaborators; playerManager holds the shared player that every playback path
 * reads and some paths replace.
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    val playerManager: ExoPlayerHolder,
    private val credentialsManager: CredentialsManager,
    private val serverManager: ServerManager,
    internal val playbackProgressDao: PlaybackProgressDao,
    internal val profileManager: ProfileManager,
    private val watchEventManager: WatchEventManager,
    private val seriesRepository: SeriesRepository,
    private val syncManager: SyncManager
) : BaseViewModel() {

    companion object {
        /**
         * Caps the 30-second skips for a malformed container within one item; playItem and the
         * decoder rebuild set the count back to 0.
         */
        private const val MAX_MALFORMED_SKIPS = 10
    }

    /**
     * Written from the error callback, the launched coroutines and the end listener; uiState is
     * its read-only view for the screen.
     */
    internal val _uiState = MutableStateFlow<UiState>(UiState.Idle)

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Index into serverUrls of the live server in use, where 0 is the session's own server;
     * playItem resets it.
     */
    private var serverAttempt = 0
    /**
     * The session loop; each startPlayback cancels it before launching a new one, so only the
     * newest keeps running.
     */
    private var reloadJob: Job? = null
    /**
     * A live retry's wait for STATE_READY; cancelled at the start of every error so a newer
     * failure replaces it.
     */
    private var errorJob: Job? = null
    private var currentItem: PlaybackItem? = null

    /**
     * Counts 30-second skips for the current item against MAX_MALFORMED_SKIPS.
     */
    private var malformedSkipCount = 0
    /**
     * Lets the decoder-crash rebuild happen at most once per item until playItem clears it.
     */
    private var crashFallbackUsed = false

    init {
        // Every player error reported through mediaSourceListener lands in onPlaybackError;
        // onCleared removes the link.
        playerManager.mediaSourceListener = ::onPlaybackError
    }

    override fun onCleared() {
        reloadJob?.cancel()
        if (!cleared) {
            // Releases the player and drops the error callback, so no later error reaches this
            // view model.
            playerManager.player?.release()
            playerManager.player = null
            playerManager.mediaSourceListener = null
            playerManager.releasePlayerAsync()
        }
    }

    /**
     * Copied from the item by playItem; streamId, itemTitle and seriesId feed the watch event in
     * stopPlayback.
     */
    private var streamId        = ""
    private var itemTitle   = ""
    /**
     * Live fallback order: the session's server first, then the other StreamUrls.servers, e.g.
     * session server B with servers [A, B, C] gives [B, A, C].
     */
    private var serverUrls      = emptyList<String>()
    private var resumePosition  = 0L
    private var seriesId        = ""

    private var cleared = false

    /**
     * Picks one recovery per error and returns after it; the checks run in the order below, so a
     * 416 on a movie restarts from zero before any server change is tried. Without an open item or
     * a session it only shows an error.
     */
    private fun onPlaybackError(error: PlaybackException) {
        // Cancels a pending live wait first so it cannot set Ready for a stream that just failed
        // again.
        errorJob?.cancel()
        errorJob = null
        val item = currentItem ?: run { _uiState.value = UiState.Error("Eroare de redare. Verificați conexiunea."); return }
        val type = item.type

        // CATCHUP — no fallback
        if (type == PlaybackType.CATCHUP) {
            _uiState.value = UiState.Error("Stream unavailable")
            return
        }

        val session = credentialsManager.currentSession() ?: run { _uiState.value = UiState.Error("No session"); return }
        val itemId = item.streamId

        // 1. HTTP 416 — saved position invalid (corrupt resume point)
        //    Retry from beginning instead of showing error
        if (type != PlaybackType.LIVE) {
            // Walks the whole cause chain, as the HTTP exception may be nested under other causes;
            // the first InvalidResponseCodeException found decides.
            val cause = generateSequence(error.cause) { it.cause }
                .filterIsInstance<HttpDataSource.InvalidResponseCodeException>()
                .firstOrNull()
            if (cause?.responseCode == 416) {
                Log.w("PlayerViewModel", "[$itemId] HTTP 416 — saved position invalid, retry from 0")
                // restartFromBeginning suspends, so it runs in viewModelScope and this handler
                // returns at once.
                viewModelScope.launch {
                    restartFromBeginning(item, session)
                }
                return
            }
        }

        // 2. Unsupported container or manifest — no retry
        if (type != PlaybackType.LIVE &&
            (error.errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED ||
                    error.errorCode == PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED)) {
            Log.w("PlayerViewModel", "[$itemId] Container/codec nesuportat (${error.errorCode})")
            _uiState.value = UiState.Error("Format video nesuportat.")
            return
        }

        // 3. Malformed container: skip 30s ahead and retry
        if (type != PlaybackType.LIVE && error.errorCode == PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED) {
            // Once the count reaches 10 this check fails and the error falls through to the
            // decoder and server steps.
            if (malformedSkipCount < MAX_MALFORMED_SKIPS) {
                malformedSkipCount++
                val savedPosition = playerManager.getPosition()
                // Example: a failure at 95 000 ms retries at 125 000 ms.
                val skipTo = savedPosition + 30_000L
                // LIVE is excluded above and CATCHUP returned earlier, so only MOVIE and SERIES
                // build a URL; any other type returns with the state unchanged.
                val retryUrl = when (type) {
                    PlaybackType.MOVIE -> StreamUrls.movieUrl(session.serverUrl, session.username, session.password, itemId, item.containerExtension)
                    PlaybackType.SERIES -> StreamUrls.seriesUrl(session.serverUrl, session.username, session.password, itemId, item.containerExtension)
                    else -> return
                }
                Log.w("PlayerViewModel", "[$itemId] MALFORMED skip #${malformedSkipCount}/$MAX_MALFORMED_SKIPS @ ${savedPosition}ms → ${skipTo}ms")
                _uiState.value = UiState.Loading
                // Replays from the later position; the running session loop is left as it is.
                playerManager.playFrom(skipTo, retryUrl)
                return
            }
        }

        // 4. Hardware decoder crash: rebuild the player with software decoding
        if (type != PlaybackType.LIVE && !crashFallbackUsed && !playerManager.isOnDemand && error.errorCode in listOf(
                PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
                PlaybackException.ERROR_CODE_DECODING_FAILED,
                PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK
            )) {
            // Set before the rebuild, so a second decoder error for the same item skips this step
            // and goes on to server fallback.
            crashFallbackUsed = true
            malformedSkipCount = 0   // reset counter
            // Read before the player is released, because the new player starts at 0.
            val savedPosition = playerManager.getPosition()
            val retryUrl = when (type) {
                PlaybackType.MOVIE -> StreamUrls.movieUrl(session.serverUrl, session.username, session.password, itemId, item.containerExtension)
                PlaybackType.SERIES -> StreamUrls.seriesUrl(session.serverUrl, session.username, session.password, itemId, item.containerExtension)
                else -> return
            }

            Log.w("PlayerViewModel", "[$itemId] HW decoder crash (${error.errorCode}) → FFmpeg software @ ${savedPosition}ms")
            _uiState.value = UiState.Loading
            // When the retry URL holds /movie/ or /series/ the flag becomes true, which also keeps
            // this step from matching later errors.
            playerManager.isOnDemand = retryUrl.contains("/movie/") || retryUrl.contains("/series/")
            playerManager.releasePlayerAsync()
            playerManager.player?.release()
            // Builds the replacement player, then loads the same URL and seeks back to the saved
            // position before playing.
            playerManager.player = playerManager.createExoPlayer(playerManager.isOnDemand, true)
            val source: BaseMediaSource = playerManager.createMediaSource2(retryUrl)
            playerManager.player?.let { player ->
                player.setMediaSource(source)
                player.prepare()
                // A saved position of 0 skips the seek, so playback starts from the beginning.
                if (savedPosition > 0L) {
                    player.seekTo(savedPosition)
                }
                player.playWhenReady = true
            }
            // startPlayback adds the end listener to the new player and restarts the session loop.
            startPlayback()
            return
        }

        // 5. SERVER FALLBACK: Try next server
        val tried = item.triedServers
        // For on-demand items tried holds the servers used so far, seeded by playItem with the
        // session's server.
        if (type != PlaybackType.LIVE) {
            // Example: servers [A, B, C] with tried [A] picks B; once all three are tried the
            // error is final.
            val nextServer = StreamUrls.servers.firstOrNull { it !in tried } ?: run {
                _uiState.value = UiState.Error("Stream indisponibil. Toate serverele au eșuat.")
                return
            }

            tried.add(nextServer)
            // After the add, the second-to-last entry is the server that just failed, e.g. tried
            // [A, B] records A.
            serverManager.recordFailure(tried[tried.size - 2])

            val retryUrl = when (type) {
                PlaybackType.MOVIE -> StreamUrls.movieUrl(nextServer, session.username, session.password, itemId, item.containerExtension)
                PlaybackType.SERIES -> StreamUrls.seriesUrl(nextServer, session.username, session.password, itemId, item.containerExtension)
                else -> return
            }

            _uiState.value = UiState.Loading
            // Keeps the current position on the new server.
            playerManager.playFrom(playerManager.getPosition(), retryUrl)
            startPlayback()
            return
        }

        // LIVE — retry with the next server URL
        serverAttempt++
        if (serverAttempt >= 5) {
            // serverAttempt counts failures, so the fifth failure ends retrying even if serverUrls
            // has more entries.
            Log.e("PlayerViewModel", "❌ LIVE: toate cele 5 servere au eșuat pentru $itemId")
            _uiState.value = UiState.Error("Stream indisponibil după 5 încercări.\nVerifică conexiunea la internet.")
            return
        }
        // Running past serverUrls also ends retrying, e.g. with 3 URLs the third failure stops
        // here.
        val nextServer = serverUrls.getOrNull(serverAttempt) ?: run {
            _uiState.value = UiState.Error("Stream indisponibil.")
            return
        }
        val nextUrl = StreamUrls.liveUrl(nextServer, session.username, session.password, itemId)
        tried.add(nextServer)
        // The previous index is the server that just failed.
        serverManager.recordFailure(serverUrls[serverAttempt - 1])
        // Carries the 1-based number of the server now tried, e.g. 2 on the first retry.
        _uiState.value = UiState.Retry(serverAttempt + 1)
        // Live restarts from 0 instead of the old position.
        playerManager.playFrom(0L, nextUrl)
        errorJob?.cancel()
        // Waits for the new stream before showing Ready again.
        errorJob = viewModelScope.launch { reloadPlaylist() }
    }

    /**
     * Reports the watch event, saves progress synchronously and again in a coroutine, then clears
     * seriesId and resumePosition, stops the player, cancels the loop and shows Idle.
     */
    fun stopPlayback() {
        // Reported before seriesId is reset further down, so the watch event reports the state of
        // the session being stopped.
        watchEventManager.reportWatchEvent(playerManager.getPosition(), streamId, itemTitle, seriesId)

        val item = currentItem
        if (item != null && item.type != PlaybackType.CATCHUP) {
            // This save needs a known duration and a position past 0; live items are saved as
            // livetv.
            val posNow = playerManager.getPosition()
            val duration = playerManager.player?.duration ?: 0L
            if (duration > 0 && posNow > 0) {
                val profileKey = profileManager.getActiveProfileKey()
                val type = when (item.type) {
                    PlaybackType.LIVE -> "livetv"
                    PlaybackType.MOVIE -> "movie"
                    PlaybackType.SERIES -> "series"
                    PlaybackType.CATCHUP -> ""
                }
                val sid = if (item.type == PlaybackType.SERIES) seriesId else ""
                if (type.isNotEmpty()) {
                    // runBlocking holds the calling thread until the IO write finishes, so this
                    // progress is stored before the player is stopped below.
                    runBlocking(Dispatchers.IO) {
                        saveProgressTask(item, profileKey, type, posNow, duration, sid)
                    }
                }
            }
        }
        // This second save reads its values at once, before seriesId is reset and the player is
        // stopped and released.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { saveProgress() }
        seriesId = ""
        resumePosition  = 0L
        reloadJob?.cancel()
        playerManager.player?.stop()
        playerManager.releasePlayerAsync()
        _uiState.value = UiState.Idle
    }

    /**
     * Cancels any earlier loop before launching, so the session loop always belongs to the current
     * player.
     */
    fun startPlayback() {
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            sessionCheckLoop()
        }
    }

    /**
     * Unlike the first save in stopPlayback, this one also stores a position of 0, but nothing is
     * saved while the duration is unknown.
     */
    internal suspend fun saveProgress() {
        val item         = currentItem ?: return
        if (item.type == PlaybackType.CATCHUP) return

        val type = when (item.type) {
            PlaybackType.LIVE   -> "livetv"
            PlaybackType.MOVIE  -> "movie"
            PlaybackType.SERIES -> "series"
            PlaybackType.CATCHUP -> return
        }

        val profileKey   = profileManager.getActiveProfileKey()

        val rawPos  = playerManager.getPosition()
        val duration = playerManager.player?.duration ?: 0L
        // Media3 reports an unknown duration as a negative value, so nothing is saved before the
        // player knows the length.
        if (duration <= 0L) return

        // Salvează seriesId DOAR pentru episoade — pentru filme e gol
        val itemSeriesId = if (item.type == PlaybackType.SERIES) seriesId else ""

        withContext(Dispatchers.IO) {
            saveProgressTask(item, profileKey, type, rawPos, duration, itemSeriesId)
        }
    }

    /**
     * Opens [item] in the player: a live channel plays from the session's server (the other servers are the
     * fallbacks), a catch-up programme plays [url] as it is, a movie or episode resumes from its saved position.
     */
    fun playItem(item: PlaybackItem, title: String, seriesId: String = "", url: String? = null) {
        val session = credentialsManager.currentSession() ?: run { _uiState.value = UiState.Error("No session"); return }
        // Every per-item counter and flag is reset here so recoveries from an earlier item do not
        // carry over.
        currentItem = item
        streamId = item.streamId
        itemTitle = title
        this.seriesId = seriesId
        serverAttempt = 0
        malformedSkipCount = 0
        crashFallbackUsed = false
        // Seeds the on-demand fallback list with the server played first.
        item.triedServers.add(session.serverUrl)
        serverUrls = listOf(session.serverUrl) + StreamUrls.servers.filter { it != session.serverUrl }
        // An explicit url wins for every type, CATCHUP included; without one, CATCHUP shows an
        // error and returns.
        val streamUrl = url ?: when (item.type) {
            PlaybackType.LIVE -> StreamUrls.liveUrl(session.serverUrl, session.username, session.password, item.streamId, item.containerExtension)
            PlaybackType.MOVIE -> StreamUrls.movieUrl(session.serverUrl, session.username, session.password, item.streamId, item.containerExtension)
            PlaybackType.SERIES -> StreamUrls.seriesUrl(session.serverUrl, session.username, session.password, item.streamId, item.containerExtension)
            PlaybackType.CATCHUP -> { _uiState.value = UiState.Error("Stream unavailable"); return }
        }
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            // Movies and episodes go through PlaybackProgressSaver2 with the URL and id; live and
            // catch-up play at once and start the session loop.
            if (item.type == PlaybackType.MOVIE || item.type == PlaybackType.SERIES) {
                PlaybackProgressSaver2(this@PlayerViewModel, streamUrl, item.streamId)()
            } else {
                playerManager.play(streamUrl)
                startPlayback()
            }
            // The player exists by now, so the screen binds this one.
            _uiState.value = UiState.Ready
        }
    }

    /** The active profile's saved position for [mediaId], if any. */
    suspend fun loadProgress(mediaId: String): PlaybackProgressEntity? =
        progressFetchCoroutine(this, mediaId) as PlaybackProgressEntity?

    /** Stores the position for the active profile (SaveProgressTask; an episode with its series id) and asks for a cloud push. */
    private suspend fun CoroutineScope.saveProgressTask(item: PlaybackItem, profileKey: String, type: String, position: Long, duration: Long, seriesId: String) {
        // The push request runs only after the save task returns.
        SaveProgressTask(this@PlayerViewModel, ProgressTarget(profileKey), item.streamId, type, position, duration, seriesId).invoke(this)
        syncManager.requestPush()
    }

    /** The movie or episode from the start (after HTTP 416, or chosen in the menu): PlaylistLoadJob drops the saved position and plays it from 0. */
    private suspend fun restartFromBeginning(item: PlaybackItem, session: UserSession) {
        // Only movies and episodes can restart; any other type returns before loading.
        val source = when (item.type) {
            PlaybackType.MOVIE -> PlaylistSource.MOVIES
            PlaybackType.SERIES -> PlaylistSource.SERIES
            else -> return
        }
        PlaylistLoadJob(PlaylistRequest(item.streamId, item.containerExtension, source), session, this).execute()
        // Restarts the session loop for the freshly loaded player.
        startPlayback()
    }

    /** The player menu's "from the start": the open movie or episode again from 0, its saved position dropped. */
    fun playFromStart() {
        // Does nothing without an open item or a session.
        val item = currentItem ?: return
        val session = credentialsManager.currentSession() ?: return
        viewModelScope.launch { restartFromBeginning(item, session) }
    }

    /** A live retry: once the next server's stream plays, the screen shows it again. */
    private suspend fun reloadPlaylist() {
        // Polls every 500 ms with no time limit, and a null player keeps it polling; it ends on
        // Ready, when the next error cancels errorJob, or when viewModelScope is cancelled.
        while (playerManager.player?.playbackState != Player.STATE_READY) delay(500L)
        _uiState.value = UiState.Ready
    }

    /** While playing: the end of a movie or episode ends the screen, and the position is saved every 10 s. */
    private suspend fun sessionCheckLoop() {
        // Adds the listener to whatever player is current at each call; coroutineScope returns
        // only after any coroutines PeriodicSessionCheck starts in it finish, so cancelling
        // reloadJob stops them too.
        playerManager.player?.addListener(endListener)
        coroutineScope { PeriodicSessionCheck(this@PlayerViewModel).run(this) }
    }

    private val endListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val type = currentItem?.type
            // A live stream reaching its end leaves the state as is; with no open item the type is
            // null, so Ended is still set.
            if (playbackState == Player.STATE_ENDED && type != PlaybackType.LIVE) _uiState.value = UiState.Ended
        }
    }

    /**
     * Returns the episode after episodeId across all seasons, or null if it is last, missing, has
     * no id, or the lookup throws.
     */
    suspend fun findEpisode(
        seriesId: String,
        episodeId: String
    ): EpisodeRef? {
        return try {
            val response = seriesRepository.getSeriesInfo(seriesId)

            // Seasons sort by numeric key and episodes by episodeNum, with non-numbers and nulls
            // as 0; e.g. seasons "10" and "2" order as 2 then 10, which a text sort would reverse.
            val allEpisodes = response.episodes
                .entries
                .sortedWith(compareBy<Map.Entry<String, List<com.zaldetra.iptv.data.model.XtreamSeriesEpisode>>> { it.key.toIntOrNull() ?: 0 })
                .flatMap { it.value.sortedWith(compareBy<XtreamSeriesEpisode> { it.episodeNum ?: 0 }) }

            val index = allEpisodes.indexOfFirst { it.id == episodeId }
            if (index < 0) return null

            val next = allEpisodes.getOrNull(index + 1) ?: return null

            val id = next.id ?: return null
            // A blank or missing extension becomes mkv; a blank or missing title falls back to
            // Episode N, then to Episode.
            val ext = next.containerExtension?.ifBlank { null } ?: "mkv"
            val title = next.title?.ifBlank { null }
                ?: next.episodeNum?.let { "Episode $it" }
                ?: "Episode"

            EpisodeRef(
                id = id,
                containerExtension = ext,
                displayName = title
            )
        } catch (e: Exception) {
            // Any exception from the lookup or the sorting yields null, just like a missing
            // episode.
            null
        }
    }
}
