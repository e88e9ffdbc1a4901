/*
 * Handles one press gesture so that a press interaction is emitted only after a delay, while a
 * quick tap is still reported. run starts the delayed job and waits for the pointer to be released
 * or the gesture cancelled. It then checks whether that job is still active to decide which
 * interactions to emit. pressHolder carries the emitted press between the two and is cleared on
 * every path.
 */
package app.iptv

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionWatcher(
    private val pressScope: PressGestureScope,
    private val pressPosition: Offset,
    private val interactionSource: MutableInteractionSource,
    private val pressHolder: PressHolder,
    private val delayCheck: PressDelayCheck,
) {
    suspend fun run(scope: CoroutineScope) {
        val delayJob = scope.launch(
            block = DelayedPressBlock(delayCheck, pressPosition, interactionSource, pressHolder),
        )
        // true when the pointer was released, false when the gesture was cancelled.
        val released = pressScope.tryAwaitRelease()

        if (!delayJob.isActive) {
            // The press was already emitted: finish it as released or cancelled.
            val press = pressHolder.press
            if (press != null) {
                val end = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                interactionSource.emit(end)
            }
            pressHolder.press = null
            return
        }

        // Cancelling and joining ensures the delayed job can no longer emit a press or touch
        // pressHolder after this point.
        delayJob.cancel()
        delayJob.join()

        // A gesture cancelled before the delay ends emits nothing at all.
        if (!released) {
            pressHolder.press = null
            return
        }

        // Released before the press was emitted: emit press and release together.
        val press = PressInteraction.Press(pressPosition)
        val release = PressInteraction.Release(press)
        interactionSource.emit(press)
        interactionSource.emit(release)
        pressHolder.press = null
    }
}
