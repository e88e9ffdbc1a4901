/*
 * One ExoPlayer is shared by the two PlayerViews. switchTargetView detaches it from one view and
 * attaches it to the other, so only one view renders at a time.
 */
package app.iptv

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The switch between the embedded and the full-screen video, keyed on the full-screen flag: the player moves to the
 * other PlayerView (PlayerView.switchTargetView), the focus goes to the full-screen box or back to the channels, and
 * [onBackClick] is told the new mode.
 */
class FullscreenEffect(
    @JvmField val onBackClick: ClickHandler?,
    @JvmField val player: ExoPlayer,
    @JvmField val playerView: PlayerView,
    @JvmField val fullscreenView: PlayerView,
    @JvmField val fullscreen: MutableValue,
    @JvmField val recovering: MutableValue,
    @JvmField val startRequest: MutableValue,
    @JvmField val buffering: MutableValue,
    @JvmField val playing: MutableValue,
    @JvmField val fullscreenFocus: FocusHandle,
    @JvmField val streamId: MutableValue,
    @JvmField val errorMessage: MutableValue,
    @JvmField val channelsFocus: FocusHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val on = LiveTvScreenKt.getFlag(fullscreen)
        if (on) {
            PlayerView.switchTargetView(player, playerView, fullscreenView)
            fullscreenFocus.requester.requestFocus()
        } else if (fullscreenView.player != null) {
            PlayerView.switchTargetView(player, fullscreenView, playerView)
            // Focus returns to the channel list only when a stream is selected.
            if (LiveTvScreenKt.getSelectedStreamId(streamId) != null) channelsFocus.requester.requestFocus()
        }
        // Called on every run, the first included, with the new mode.
        onBackClick?.invoke(on)
    }
}
