/*
 * Defines the watch-end callback and a Disposable that tears the live player down in a fixed
 * order: detach the player from both views, report the watch end, then release the player.
 */
package app.iptv

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/** The live TV screen's player under the name ComposeCallback2 kind 0 gives its view model (PlaybackResolver). */
interface UrlResolver {
    fun reportWatchEnd()
}

/**
 * ComposeCallback2 kind 0's disposer, the live TV player's release when the screen leaves: both PlayerViews let the
 * player go, the running watch session is reported ([UrlResolver.reportWatchEnd]) and the player is released.
 */
class PlayerViewDisposer(
    @JvmField val controller: UrlResolver,
    @JvmField val playerView: PlayerView,
    @JvmField val fullscreenView: PlayerView,
    @JvmField val player: ExoPlayer,
) : Disposable {
    override fun dispose() {
        // Both views drop the player before release, so neither still shows a released player.
        playerView.player = null
        fullscreenView.player = null
        controller.reportWatchEnd()
        player.release()
    }
}
