/*
 * Runs the VOD player as Compose state. Remembered states hold what PlayerScreenContent2 shows and
 * edits, and effects keep them in step with whichever ExoPlayer the view model's player manager
 * holds. A polling loop copies the player's readings in and turns outside position changes into
 * seeks. A listener and a keyed effect carry the playing flag in both directions. A preview key
 * handler sees keys before the content does.
 */
package app.iptv

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.ui.player.onScreenStart
import com.zaldetra.iptv.ui.player.onScreenStop
import kotlinx.coroutines.delay

/**
 * The VOD player's screen over [viewModel]'s player: the first commit's PlayerScreenContent2 on the screen's states.
 * The controls show over the video and hide 3.5 s after the last key while playing (hideAfterDelayCoroutine); the
 * video alone is the full-screen player, whose tap or key brings them back. BACK or MENU opens the menu, whose exit
 * calls [onBack]. The player's position, duration, quality, speed and volume come into the states every quarter
 * second (milliseconds), and a position the controls moved seeks the player; the playing flag follows the player's play-when-ready
 * (a Player.Listener, removed as DisposableCallback kind 5) and, set by the controls, plays or pauses it. The
 * screen's lifecycle observer (removed as DisposableCallback kind 1) resumes on start and, on stop, saves the
 * position when leaving for good (PlayerViewModel.stopPlayback) or pauses. [current] and [next] are the item
 * playing and the one after it; the controls' next item, once current, plays through [onNextItem]. A new player (the
 * item from the start, the next one) goes to [onPlayer], which shows its video.
 */
@Composable
fun VodPlayerScreen(
    viewModel: PlayerViewModel,
    current: MutableState2,
    next: MutableState2,
    onNextItem: () -> Unit,
    onPlayer: (ExoPlayer?) -> Unit,
    isFinishing: () -> Boolean,
    onBack: () -> Unit,
) {
    val item = current.value as MediaItem?
    val controls = remember { MutableState2(mutableStateOf(true)) }
    val selected = remember { IntStateImpl(0) }
    val subtitleTrack = remember { IntStateImpl(0) }
    val playing = remember { MutableState2(mutableStateOf(true)) }
    val position = remember { IntStateImpl(0) }
    val quality = remember { IntStateImpl(0) }
    // Speed and volume are in percent units, where 100 means 1.0x speed and full volume, matching
    // how the polling loop scales them.
    val speed = remember { IntStateImpl(100) }
    val brightness = remember { IntStateImpl(100) }
    val volume = remember { IntStateImpl(100) }
    val duration = remember { IntStateImpl(0) }
    val title = remember { MutableState2(mutableStateOf(item?.displayTitle.orEmpty())) }
    val subtitle = remember { MutableState2(mutableStateOf(item?.seriesName.orEmpty())) }
    val badge = remember { MutableState2(mutableStateOf(null)) }
    val menu = remember { MutableState2(mutableStateOf(false)) }
    val interaction = remember { FocusHandle() }
    // The player last adopted; the listener and play/pause effects rebind whenever it changes.
    var player by remember { mutableStateOf<ExoPlayer?>(null) }
    // Counts key-downs; because it is a key of the hide effect, each press restarts the timer.
    var lastKey by remember { mutableIntStateOf(0) }

    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> viewModel.onScreenStart()
                // isFinishing is asked at stop time, not when the observer is made.
                Lifecycle.Event.ON_STOP -> viewModel.onScreenStop(isFinishing())
                else -> Unit
            }
        }
        owner.lifecycle.addObserver(observer)
        // Returned as the dispose result, so the observer is removed when the owner changes or the
        // screen leaves.
        DisposableCallback(owner, 1, observer)
    }
    DisposableEffect(player) {
        val p = player ?: return@DisposableEffect onDispose { }
        val listener = object : Player.Listener {
            // Copies play-when-ready changes from any source into playing; the play/pause effect
            // then writes the same value back, which changes nothing.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = playing.setValue(playWhenReady)
        }
        p.addListener(listener)
        DisposableCallback(p, 5, listener)
    }
    // A new player (the item opened, from the start, the next one) is adopted with its playing flag.
    val adopt = { p: ExoPlayer? -> if (p !== player) { if (p != null) playing.setValue(p.playWhenReady); player = p; onPlayer(p) } }
    val ui by viewModel.uiState.collectAsState()
    // Adopts the manager's player as soon as the UI state changes, rather than at the next poll.
    LaunchedEffect(ui) { adopt(viewModel.playerManager.player) }
    LaunchedEffect(Unit) {
        // -1 means nothing has been sampled yet, so the first pass never seeks.
        var shown = -1
        while (true) {
            val p = viewModel.playerManager.player
            adopt(p)
            if (p != null) {
                // A position that differs from the last value this loop wrote must have been set
                // elsewhere, so the player seeks there: with shown at 60000 and position at 70000,
                // the player seeks to 70 s.
                if (shown >= 0 && position.getIntValue() != shown) p.seekTo(position.getIntValue().toLong())
                shown = p.currentPosition.toInt()
                position.setIntValue(shown)
                // ExoPlayer reports a negative duration while it is unknown, so the duration shows
                // as 0 until then.
                duration.setIntValue(p.duration.coerceAtLeast(0L).toInt())
                quality.setIntValue(p.videoSize.height)
                // Scaled to percent: a 1.5x speed is stored as 150, and a volume of 0.5 as 50.
                speed.setIntValue((p.playbackParameters.speed * 100).toInt())
                volume.setIntValue((p.volume * 100).toInt())
            }
            delay(250L)
        }
    }
    // Pushes the flag into the player whenever either changes; together with the listener, this
    // keeps both sides equal.
    LaunchedEffect(playing.value, player) { player?.playWhenReady = playing.value as Boolean }
    // Starts as the opening item, so only a later, different item calls onNextItem.
    var shownItem by remember { mutableStateOf(item) }
    LaunchedEffect(item) {
        if (item == null) return@LaunchedEffect
        if (item != shownItem) { shownItem = item; onNextItem() }
        title.setValue(item.displayTitle)
        // A null part is dropped: no series and year 2020 give 2020, and neither part gives an
        // empty line.
        badge.setValue(OverlayInfo(item.displayTitle, listOfNotNull(item.seriesName, item.year?.toString()).joinToString(" · ")))
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(controls.value, playing.value, menu.value, lastKey) {
        // The states hold Any?, hence the == true checks; each key change cancels the pending
        // wait, so a hide either restarts or stops.
        if (controls.value == true && playing.value == true && menu.value != true) {
            hideAfterDelayCoroutine(controls.state as MutableState<Boolean>)
        }
    }
    // Disabled while the menu is open, so BACK passes to other handlers instead of reopening the
    // menu.
    BackHandler(enabled = menu.value != true) { menu.setValue(true) }

    Box(
        Modifier.fillMaxSize().onPreviewKeyEvent { event ->
            if (event.type == KeyEventType.KeyDown) lastKey++
            when {
                event.type != KeyEventType.KeyDown -> false
                event.key == Key.Menu -> { menu.setValue(true); true }
                event.key == Key.MediaPlayPause -> { playing.setValue(playing.value != true); true }
                event.key == Key.MediaRewind || event.key == Key.MediaFastForward -> {
                    // Changes to position reach the player through the polling loop's seek within
                    // a quarter second.
                    PlayerPanel.seek(position, duration, event.key == Key.MediaRewind)
                    true
                }
                else -> false
            }
        }
    ) {
        // Invoked directly with the current composer and no changed flags; the second argument is
        // true when the screen is narrower than 600 dp.
        PlayerScreenContent2(
            controls.value != true, LocalConfiguration.current.screenWidthDp < 600, ValueProvider { onBack() }, viewModel,
            ValueProvider { controls.setValue(true) }, controls, selected, subtitleTrack, playing, position, quality,
            speed, brightness, volume, duration, current, next, playing.value != true, null, interaction, title, subtitle,
            badge, menu,
        ).invoke(ComposeHost.of(currentComposer), 0)
    }
}
