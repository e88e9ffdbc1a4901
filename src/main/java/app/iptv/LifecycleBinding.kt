/*
 * Works as a DisposableEffect body that ties an ExoPlayer to a LifecycleOwner: invoking it
 * registers an observer, and the returned DisposableEffectResult unregisters that same observer.
 */
package app.iptv

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

/**
 * The player bound to the screen's lifecycle: it pauses when the screen goes to the background (ON_STOP) and plays
 * again when it comes back (ON_START); the observer goes when the effect is disposed. kind is the tag the screen
 * gives it (3).
 */
class LifecycleBinding(
    @JvmField val owner: LifecycleOwner,
    @JvmField val kind: Int,
    @JvmField val player: ExoPlayer,
) : ClickHandler {
    override fun invoke(scope: Any?): Any? {
        // Events other than ON_STOP and ON_START, ON_PAUSE and ON_DESTROY among them, leave the
        // player as it is.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> player.pause()
                Lifecycle.Event.ON_START -> player.play()
                else -> Unit
            }
        }
        // addObserver replays events up to the owner's current state, so registering while the
        // owner is started calls play() at once.
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                // Removes the very observer instance created in this invoke, so each invoke must
                // be paired with the dispose of its own result.
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}
