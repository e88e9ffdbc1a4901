/*
 * An effect body for the live player. It builds one LivePlayerController from the screen's states,
 * adds it to the player and returns a disposer. Each run of the effect gets a new controller, and
 * the disposer removes exactly that one, so only one controller per effect run stays attached.
 */
package app.iptv

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * The player's listener for the current stream and attempt: a LivePlayerController over the screen's states (the
 * start request as its job, buffering as its loading flag, the retry count as its buffering count, playing as its
 * started flag, the error count as its stall count, the unavailable badge, the recovering flag as its pause flag, the
 * attempt index as its session and its expected session, the extension and the failed servers), added to the player
 * and removed when the effect is disposed.
 */
class PlayerListenerBinding(
    @JvmField val player: ExoPlayer,
    @JvmField val attemptIndex: MutableValue,
    @JvmField val startRequest: MutableValue,
    @JvmField val buffering: MutableValue,
    @JvmField val errorMessage: MutableValue,
    @JvmField val retries: MutableValue,
    @JvmField val playing: MutableValue,
    @JvmField val errorCount: MutableValue,
    @JvmField val unavailable: MutableValue,
    @JvmField val scope: CoroutineScope,
    @JvmField val streamId: MutableValue,
    @JvmField val recovering: MutableValue,
    @JvmField val viewModel: PlaybackResolver,
    @JvmField val serverLabel: MutableValue,
    @JvmField val fallbackUrls: MutableValue,
    @JvmField val serverIndex: MutableValue,
    @JvmField val channels: MutableValue,
) : ClickHandler {
    override fun invoke(effectScope: Any?): Any? {
        // The attempt index is read once here, which fixes the session for this controller. The
        // live attemptIndex state is passed as well, so later changes can be told apart from this
        // value.
        val listener = LivePlayerController(
            startRequest, buffering, errorMessage, retries, playing, errorCount, unavailable, scope,
            LiveTvScreenKt.getCurrentIndex(attemptIndex), streamId, recovering, player, attemptIndex, viewModel,
            serverLabel, fallbackUrls, serverIndex, channels,
        )
        player.addListener(listener)
        // Without this removal, a controller from an earlier effect run would keep writing into
        // the shared states alongside the new one.
        return object : DisposableEffectResult {
            override fun dispose() {
                player.removeListener(listener)
            }
        }
    }
}
