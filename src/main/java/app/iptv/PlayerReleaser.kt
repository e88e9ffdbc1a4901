package app.iptv

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * The player's release when the screen leaves: both PlayerViews let the player go, the running watch session is
 * reported (PlaybackResolver.reportWatchEnd) and the player is released. kind is the tag the screen gives it (0).
 */
class PlayerReleaser(
    @JvmField val viewModel: PlaybackResolver,
    @JvmField val playerView: PlayerView,
    @JvmField val fullscreenView: PlayerView,
    @JvmField val player: ExoPlayer,
    @JvmField val kind: Int,
) : ClickHandler {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            playerView.player = null
            fullscreenView.player = null
            viewModel.reportWatchEnd()
            player.release()
        }
    }
}
