/*
 * Routes every player error to whatever callback the holder holds in mediaSourceListener at that
 * moment.
 */
package app.iptv

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** What a player error is handed to: PlayerViewModel.onPlaybackError. */
typealias PlaybackCallback = (PlaybackException) -> Unit

/** Listens on every player the holder creates and hands its errors to the holder's listener. */
class ExoPlayerListener(private val holder: ExoPlayerHolder) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        // Read when the error happens, so a callback set later is still used; with none set, the
        // error is dropped.
        holder.mediaSourceListener?.invoke(error)
    }
}
