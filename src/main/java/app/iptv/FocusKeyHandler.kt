/*
 * Turns raw remote key events into the element's actions. It returns true when the key is consumed
 * and false to let the key travel on.
 */
package app.iptv

import android.os.SystemClock
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * FocusableModifier's key handler, for the remote. The arrows go to [onDirection] as a MoveDirection on key down (it
 * answers whether it took the key). OK (centre or Enter) is the click: [pressedAt] keeps when it went down; let go
 * after 500 ms or more it calls [onLongClick] (when there is one), else [onClick]; while held, its repeats call [onHeld].
 * Nothing is taken while the element is not focusable.
 */
class FocusKeyHandler(
    @JvmField val focusable: Boolean,
    @JvmField val onLongClick: ValueProvider?,
    @JvmField val onClick: ValueProvider?,
    @JvmField val onHeld: ValueProvider?,
    @JvmField val pressedAt: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
    @JvmField val onDirection: ClickHandler?,
    @JvmField val focusState: FocusState?,
) : ClickHandler {
    override fun invoke(event: Any?): Any {
        val keyEvent = event as KeyEvent
        // An unfocusable element consumes nothing, so every key falls through.
        if (!focusable) return false
        val down = keyEvent.type == KeyEventType.KeyDown
        // Arrow keys map to the codes MoveDirection is built from; any other key gives 0.
        val direction = when (keyEvent.key) {
            Key.DirectionLeft -> 3
            Key.DirectionRight -> 4
            Key.DirectionUp -> 5
            Key.DirectionDown -> 6
            else -> 0
        }
        // The key is consumed only on key down, and only when the callback returned exactly true;
        // arrow releases and a missing callback pass on.
        if (direction != 0) return down && onDirection != null && onDirection.invoke(MoveDirection(direction)) == true
        if (keyEvent.key != Key.DirectionCenter && keyEvent.key != Key.Enter) return false
        if (down) {
            // Only the first down (repeat count 0) records the time, so holding OK keeps the
            // original press time while the repeats call onHeld.
            if (keyEvent.nativeKeyEvent.repeatCount == 0) pressedAt.value = SystemClock.uptimeMillis() else onHeld?.invoke()
            return true
        }
        // Acts on release. For example, pressed at 1000 and released at 1600 is 600 ms, a long
        // click; released at 1400 is a click. Without onLongClick it is always a click.
        if (onLongClick != null && SystemClock.uptimeMillis() - (pressedAt.value as Long) >= 500) onLongClick.invoke() else onClick?.invoke()
        return true
    }
}
