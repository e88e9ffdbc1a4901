/*
 * Wraps a ScrollState so Java callers can start animated scrolls.
 */
package app.iptv

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A ScrollState as some screens hold it. */
class ScrollTracker(@JvmField val state: ScrollState) {
    /** scope.launch { state.animateScrollBy(delta) } */
    fun scrollBy(scope: CoroutineScope, delta: Float) {
        // Returns at once; the animation runs in its own coroutine on the scope and stops if that
        // scope is cancelled.
        scope.launch { state.animateScrollBy(delta) }
    }
}
