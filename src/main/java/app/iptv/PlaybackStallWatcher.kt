package app.iptv

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Show a buffering indicator only after playback stalls past a threshold. */
class PlaybackStallWatcher(
    private val player: ExoPlayer,
    private val userPaused: MutableState<Boolean>,
    private val overlayVisible: MutableState<Boolean>
) : SuspendEffect() {
    /** The watcher as LivePlayerController launches it: over the screen's states, as a suspend lambda. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(player: ExoPlayer, userPaused: MutableValue, overlayVisible: MutableValue, completion: Continuation<*>?) :
        this(player, userPaused.state as MutableState<Boolean>, overlayVisible.state as MutableState<Boolean>)

    override suspend fun run(scope: CoroutineScope) = run()

    suspend fun run() {
        // Checked only once after 2.5 seconds; a stall starting later is not caught by this run.
        delay(2500)
        // A buffering state while the user has paused does not show the overlay.
        if (player.playbackState == Player.STATE_BUFFERING && !userPaused.value) {
            overlayVisible.value = true
        }
    }
}
