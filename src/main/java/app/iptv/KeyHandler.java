/*
 * Consumes the key-down of the right arrow by moving focus to focusHandle and returning true. All
 * other events, including the right arrow's key-up, return false so they keep propagating.
 */
package app.iptv;

import android.view.KeyEvent;

/**
 * MenuItemLambda's key handler for a menu entry (kind 2, the one it makes): DPAD_RIGHT takes the focus on to
 * the entry's target (focusHandle); other keys pass. Written from that one caller.
 */
public final class KeyHandler implements ClickHandler {
    public final FocusController focusManager;
    public final int kind;
    public final FocusHandle focusHandle;

    public KeyHandler(FocusController focusManager, int kind, FocusHandle focusHandle) {
        this.focusManager = focusManager;
        this.kind = kind;
        this.focusHandle = focusHandle;
    }

    @Override
    public Object invoke(Object event) {
        // The native event is read so that its action and key code can be compared with the
        // platform constants.
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            focusHandle.requestFocus();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
