/*
 * Reads key events for the disclaimer screen. pressed unwraps the Compose event to its Android
 * KeyEvent and keeps the key code only for presses, and isSelect treats D-pad center, Enter and
 * numpad Enter as one confirm key.
 */
package app.iptv;

import android.view.KeyEvent;

/** The native key of a Compose key event when it is a key press (ACTION_DOWN), else -1. */
final class DisclaimerKeys {
    private DisclaimerKeys() {
    }

    static int pressed(Object event) {
        // The cast throws ClassCastException if the event is not a Compose KeyEvent.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        return keyEvent.getAction() == KeyEvent.ACTION_DOWN ? keyEvent.getKeyCode() : -1;
    }

    static boolean isSelect(int code) {
        return code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }
}
