/*
 * Maps a hardware key press on the PIN card onto the helpers PinKeyAction uses, so typed and
 * tapped digits follow the same four-digit, error-locked rule. The returned Boolean tells Compose
 * whether the event was consumed.
 */
package app.iptv;

import android.view.KeyEvent;

/**
 * The PIN card's hardware keys: digits (and the numeric keypad's) add to the PIN, DEL removes the last digit, BACK and
 * ESCAPE call onDismiss. Answers whether it took the key.
 */
public final class PinKeyHandler implements ClickHandler {
    public final ValueProvider onDismiss;
    public final MutableState2 pin;
    public final MutableState2 error;

    public PinKeyHandler(ValueProvider onDismiss, MutableState2 pin, MutableState2 error) {
        this.onDismiss = onDismiss;
        this.pin = pin;
        this.error = error;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        // Only presses count. A release returns false, so each key acts once and its release can
        // reach other handlers.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        int code = keyEvent.getKeyCode();
        // The key codes for 0 to 9 are consecutive, so subtracting KEYCODE_0 gives the digit:
        // KEYCODE_7 minus KEYCODE_0 is 7, which is appended as "7".
        if (code >= KeyEvent.KEYCODE_0 && code <= KeyEvent.KEYCODE_9) {
            PinKeyAction.append(pin, error, String.valueOf(code - KeyEvent.KEYCODE_0));
        } else if (code >= KeyEvent.KEYCODE_NUMPAD_0 && code <= KeyEvent.KEYCODE_NUMPAD_9) {
            PinKeyAction.append(pin, error, String.valueOf(code - KeyEvent.KEYCODE_NUMPAD_0));
        } else if (code == KeyEvent.KEYCODE_DEL) {
            PinKeyAction.removeLast(pin, error);
        } else if (code == KeyEvent.KEYCODE_BACK || code == KeyEvent.KEYCODE_ESCAPE) {
            onDismiss.invoke();
        } else {
            return Boolean.FALSE;
        }
        // Returns true even when the helper changed nothing (the PIN is full or the error is
        // shown), so the key is still consumed.
        return Boolean.TRUE;
    }
}
