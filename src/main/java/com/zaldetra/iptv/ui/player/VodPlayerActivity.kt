/*
 * Plays a movie, a series episode or a catch-up item. onCreate reads the item from saved state or
 * from the intent, puts the Compose screen over the PlayerView, collects the view model's UI state
 * while the activity is started, and asks the view model to play through startItem.
 * onSaveInstanceState writes the item fields back, so a recreation resumes whichever item
 * playNextEpisode last switched to. startPositionPolling watches the player's position and, in the
 * last 20 s of an episode that has a next one, raises the countdown overlay. playNextEpisode stops
 * playback, moves the next fields into the current ones, clears them and calls startItem again.
 */
package com.zaldetra.iptv.ui.player

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.iptv.MutableState2
import app.iptv.NextEpisodeCountdown
import app.iptv.MultiCollector
import app.iptv.PlaybackItem
import app.iptv.PlaybackType
import app.iptv.PlayerViewModel
import app.iptv.UiState
import app.iptv.VodPlayerScreen
import com.zaldetra.iptv.data.model.MediaItem
import app.iptv.fY
import app.iptv.wrapContext
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import red.code.bmc.R

/**
 * The movie, episode and catch-up player. Extras: stream_id, media_type (movie, series, catchup), extension,
 * title; for an episode series_name, series_id and, when known, next_stream_id, next_extension, next_title; for
 * catch-up stream_url and start_position_ms. The screen is VodPlayerScreen (the first commit's PlayerScreenContent2)
 * over the PlayerView's video. Near an episode's end a countdown offers the next one.
 */
@AndroidEntryPoint
class VodPlayerActivity : Hilt_VodPlayerActivity() {

    /**
     * Scoped with viewModels(), so it survives a configuration change; that is why startItem skips
     * playItem when the activity is recreated.
     */
    val viewModel: PlayerViewModel by viewModels()

    /**
     * Set in onCreate. errorOverlay checks isInitialized before reading it, but the other helpers
     * below assume onCreate has already run.
     */
    lateinit var binding: PlayerBinding

    var streamId: String? = null
    /**
     * Empty means there is no series. startItem turns it into null for the current item but passes
     * it unchanged for the next item and to playItem.
     */
    var seriesId: String = ""
    /**
     * Any value other than series or catchup plays as a movie in startItem.
     */
    var mediaType: String = "movie"
    private var extension = "mkv"
    private var title = ""

    /**
     * Null means no next episode: startPositionPolling then starts no loop, and playNextEpisode
     * returns at once.
     */
    var nextStreamId: String? = null
    var nextExtension: String = "mkv"
    var nextTitle: String = ""

    /**
     * Saved and restored with the other fields, so a recreation keeps both the flag and the start
     * position.
     */
    var catchupSeekDone = false
    var catchupStartPositionMs = 0L

    /**
     * Null until onCreate has built the binding, so this can be read at any time.
     */
    val errorOverlay: View? get() = if (::binding.isInitialized) binding.errorOverlay else null

    /**
     * Compose state read inside setContent: true draws NextEpisodeOverlay and false removes it.
     */
    private val hasCountdown = mutableStateOf(false)
    /**
     * Reset to COUNTDOWN_SECONDS each time a countdown starts.
     */
    private val remainingSeconds = mutableStateOf(COUNTDOWN_SECONDS)
    /**
     * Attached to the Play now button; the overlay requests it when it first appears.
     */
    private val playNowFocus = FocusRequester()

    /** The item playing and the one after it, as the player screen shows them. */
    val currentItem = MutableState2(mutableStateOf(null))
    val nextItem = MutableState2(mutableStateOf(null))
    /**
     * The loop started by startPositionPolling. The countdown is launched inside it, so cancelling
     * this job also stops a running countdown.
     */
    private var pollingJob: Job? = null

    companion object {
        /** The next-episode overlay shows this long before the episode's end. */
        private const val NEXT_EPISODE_LEAD_MS = 20_000L
        /**
         * Seconds the overlay counts down from once it appears.
         */
        private const val COUNTDOWN_SECONDS = 10

        /** Closes the next-episode overlay; the countdown sees the cleared flag and stops. */
        @JvmStatic
        fun dismissNextEpisodeOverlay(activity: VodPlayerActivity, overlayState: fY<Any>): Any {
            // Clearing the flag removes the overlay from composition, and focus goes back to the
            // Compose host view rather than staying on a button that has left the screen.
            overlayState.setValue(false)
            activity.binding.overlay.requestFocus()
            return Unit
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerBinding(this)
        setContentView(binding.root)
        // The screen's own controls (PlayerScreenContent2) stand over the video in place of the PlayerView's.
        binding.playerView.useController = false
        // Focus goes to the Compose host before its content is set.
        binding.overlay.requestFocus()
        binding.overlay.setContent {
            // The lambdas let the screen start the next episode, attach a player to the
            // PlayerView, ask whether the activity is finishing, and close it.
            VodPlayerScreen(viewModel, currentItem, nextItem, { playNextEpisode() }, { binding.playerView.player = it }, { isFinishing }, { finish() })
            // Drawn after VodPlayerScreen in the same content, so the overlay sits on top of it.
            if (hasCountdown.value) {
                NextEpisodeOverlay(
                    title = nextTitle,
                    seconds = remainingSeconds.value,
                    focus = playNowFocus,
                    onPlayNow = { playNextEpisode() },
                    onCancel = { dismissNextEpisodeOverlay(this, MutableState2(hasCountdown)) }
                )
            }
        }

        // Recreated, the screen goes on with the item it played last (onSaveInstanceState), not the intent's.
        val extras = savedInstanceState ?: intent.extras ?: Bundle()
        // Each missing value falls back to a default: movie for the type, mkv for both extensions,
        // empty text for titles and the series, 0 for the start position and false for the seek
        // flag.
        mediaType = extras.getString("media_type") ?: "movie"
        streamId = extras.getString("stream_id")
        extension = extras.getString("extension") ?: "mkv"
        title = extras.getString("title").orEmpty()
        seriesId = extras.getString("series_id").orEmpty()
        nextStreamId = extras.getString("next_stream_id")
        nextExtension = extras.getString("next_extension") ?: "mkv"
        nextTitle = extras.getString("next_title").orEmpty()
        catchupStartPositionMs = extras.getLong("start_position_ms", 0L)
        catchupSeekDone = extras.getBoolean("catchup_seek_done")

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle stops collecting when the activity drops below STARTED and
                // restarts on return, so state is not pushed to a stopped screen.
                viewModel.uiState.collect(MultiCollector(5, this@VodPlayerActivity))
            }
        }
        // A first start asks the view model to play. A recreation only refills the current and
        // next items, because the player is already running.
        startItem(play = savedInstanceState == null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys match those read in onCreate, so a restored Bundle reads like the intent
        // extras. stream_url is not saved, because startItem reads it from the intent, which a
        // recreation keeps.
        outState.putString("media_type", mediaType)
        outState.putString("stream_id", streamId)
        outState.putString("extension", extension)
        outState.putString("title", title)
        outState.putString("series_id", seriesId)
        outState.putString("next_stream_id", nextStreamId)
        outState.putString("next_extension", nextExtension)
        outState.putString("next_title", nextTitle)
        outState.putLong("start_position_ms", catchupStartPositionMs)
        outState.putBoolean("catchup_seek_done", catchupSeekDone)
    }

    /** Shows the item and the next one; [play] starts it (a recreated screen's player plays on). */
    private fun startItem(play: Boolean = true) {
        // For example, media_type series gives SERIES, catchup gives CATCHUP, and movie or any
        // unknown value gives MOVIE.
        val type = when (mediaType) {
            "series" -> PlaybackType.SERIES
            "catchup" -> PlaybackType.CATCHUP
            else -> PlaybackType.MOVIE
        }
        // Only catch-up passes an explicit URL; for the other types url is null, and playItem gets
        // only the id and extension.
        val url = if (type == PlaybackType.CATCHUP) intent.getStringExtra("stream_url") else null
        currentItem.setValue(MediaItem(streamId.orEmpty(), title, title, mediaType, seriesId = seriesId.ifEmpty { null }, containerExtension = extension))
        // With no next id the next item becomes null, which clears any next entry shown before.
        nextItem.setValue(nextStreamId?.let { MediaItem(it, nextTitle, nextTitle, mediaType, seriesId = seriesId, containerExtension = nextExtension) })
        if (play) viewModel.playItem(PlaybackItem(type, streamId.orEmpty(), extension), title, seriesId, url)
    }

    /** Waits for the last seconds of an episode that has a next one, then starts the countdown. */
    fun startPositionPolling() {
        // Cancelling first also ends a countdown from an earlier poll, since that countdown ran as
        // a child of the old job.
        pollingJob?.cancel()
        if (nextStreamId == null) return
        pollingJob = lifecycleScope.launch {
            while (true) {
                val player = viewModel.playerManager.player
                // Checks once a second, and a duration that is unknown or zero never ends the
                // loop. For example, a duration of 1,500,000 ms at position 1,481,000 ms leaves
                // 19,000 ms, which is at most 20,000, so the loop breaks.
                if (player != null && player.duration > 0L && player.duration - player.currentPosition <= NEXT_EPISODE_LEAD_MS) break
                delay(1000L)
            }
            remainingSeconds.value = COUNTDOWN_SECONDS
            hasCountdown.value = true
            // Launched as a child of the polling job, with the flag, a callback that hides the
            // PlayerView's controller, and the seconds state.
            launch(block = NextEpisodeCountdown(this@VodPlayerActivity, hasCountdown, { binding.playerView.hideController() }, remainingSeconds))
        }
    }

    /** Saves the current episode and plays the next one in this screen. */
    fun playNextEpisode() {
        val next = nextStreamId ?: return
        // The overlay closes and polling with its countdown is cancelled before the old stream
        // stops. The next fields then move into the current ones and are cleared, so the new
        // episode has no next one and polling will not start for it.
        hasCountdown.value = false
        pollingJob?.cancel()
        viewModel.stopPlayback()
        streamId = next
        extension = nextExtension
        title = nextTitle
        nextStreamId = null
        nextExtension = "mkv"
        nextTitle = ""
        startItem()
    }

    /** The end of playback returns to the app's screen below. */
    fun finishAndGoToApp() {
        finish()
    }

    fun setRetryState(state: UiState.Retry?) = binding.setRetryState(state)

    fun setErrorMessage(message: String?) {
        binding.errorText.text = message
    }

    /**
     * showLoading and hideLoading set the same binding flag to opposite values.
     */
    fun showLoading() = binding.setLoading(true)

    fun hideLoading() = binding.setLoading(false)

    fun showError(message: String) = binding.showError(message)
}

@Composable
private fun NextEpisodeOverlay(title: String, seconds: Int, focus: FocusRequester, onPlayNow: () -> Unit, onCancel: () -> Unit) {
    // runCatching keeps a focus request that throws from breaking the composition.
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    // Fills the screen inside 32 dp of padding and places the card at the bottom right.
    Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.BottomEnd) {
        Column(
            Modifier.background(Color(0xCC000000), RoundedCornerShape(12.dp)).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(stringResource(R.string.next_episode_title, title), color = Color.White)
            Text(stringResource(R.string.next_episode_countdown, seconds), color = Color.White)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onPlayNow, modifier = Modifier.focusRequester(focus)) {
                    Text(stringResource(R.string.next_episode_play_now))
                }
                OutlinedButton(onClick = onCancel) {
                    Text(stringResource(R.string.next_episode_cancel))
                }
            }
        }
    }
}
