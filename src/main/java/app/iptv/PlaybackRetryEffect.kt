/*
 * Runs the stream watchdog as a suspend effect. Each MutableValue's state is unwrapped to a typed
 * MutableState and handed to StreamWatchdog, and its watch call makes up the whole effect body, so
 * the effect lasts as long as watch suspends.
 */
package app.iptv

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.zaldetra.iptv.domain.model.LiveChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The stalled-stream watchdog for the playing stream: StreamWatchdog over the screen's states (the stream id, full
 * screen as its resume switch, the recovering flag, the error count as its restart count, the unavailable badge,
 * buffering as its loading flag, the channel list and the extension).
 */
class PlaybackRetryEffect(
    @JvmField val player: ExoPlayer,
    @JvmField val viewModel: PlaybackResolver,
    @JvmField val streamId: MutableValue,
    @JvmField val fullscreen: MutableValue,
    @JvmField val recovering: MutableValue,
    @JvmField val errorCount: MutableValue,
    @JvmField val unavailable: MutableValue,
    @JvmField val buffering: MutableValue,
    @JvmField val channels: MutableValue,
    @JvmField val serverLabel: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    /**
     * The casts are unchecked, so a state holding the wrong type is not caught here. It fails
     * later, where the watchdog reads that state. The completion argument is never used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) = StreamWatchdog(
        player, viewModel, streamId.state as MutableState<String?>, fullscreen.state as MutableState<Boolean>,
        recovering.state as MutableState<Boolean>, errorCount.state as MutableState<Int>, unavailable.state as MutableState<Boolean>,
        buffering.state as MutableState<Boolean>, channels.state as MutableState<List<LiveChannel>>, serverLabel.state as MutableState<String>,
    ).watch()
}
