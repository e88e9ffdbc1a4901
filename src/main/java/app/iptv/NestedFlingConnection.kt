/*
 * Lets a scrollable take leftover scroll delta from its children and finish their flings.
 * onPreScroll sets isNestedFlinging when a fling passes through, and onPostFling clears it. The
 * enabled flag gates only the post-scroll and post-fling stages.
 */
package app.iptv

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class NestedFlingConnection(
    val scrollState: ScrollingLogic,
    var enabled: Boolean
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (source == NestedScrollSource.Fling) {
            scrollState.isNestedFlinging.value = true
        }
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!enabled) {
            return Offset.Zero
        }

        val draggableState = scrollState
        // While this scrollable is already scrolling, the leftover is not dispatched and nothing
        // is reported consumed.
        if (draggableState.scrollableState.isScrollInProgress) {
            return Offset.Zero
        }

        val distance = if (draggableState.orientation == Orientation.Horizontal) {
            available.x
        } else {
            available.y
        }
        // With reverseDirection the delta is negated for dispatch and the result negated back. For
        // example, available 10 is dispatched as -10, and a consumed -6 is returned as 6 along the
        // axis.
        val flipped = if (draggableState.reverseDirection) distance * -1f else distance
        val delta = draggableState.scrollableState.dispatchRawDelta(flipped)
        val restored = if (draggableState.reverseDirection) delta * -1f else delta
        val consumedDelta = with(draggableState) { restored.toOffset() }

        return consumedDelta
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        val velocityToConsume = if (enabled) {
            // Reports as consumed the available velocity minus what doFlingAnimation returns: 1000
            // available with 200 returned gives 800.
            available - scrollState.doFlingAnimation(available)
        } else {
            Velocity.Zero
        }
        // Cleared on both the enabled and the disabled path.
        scrollState.isNestedFlinging.value = false
        return velocityToConsume
    }
}
