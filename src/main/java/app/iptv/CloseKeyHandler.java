/*
 * Maps one key event either to closing or to moving focus back, and reports whether it consumed
 * the event.
 */
package app.iptv;

import android.view.KeyEvent;

/** The TV Close box's keys: OK closes the app, DPAD up goes back to Accept. Answers whether it took the key. */
public final class CloseKeyHandler implements ClickHandler {
    public final ValueProvider onClose;
    public final int kind;
    public final FocusHandle acceptFocus;

    public CloseKeyHandler(ValueProvider onClose, int kind, FocusHandle acceptFocus) {
        this.onClose = onClose;
        this.kind = kind;
        this.acceptFocus = acceptFocus;
    }

    @Override
    public Object invoke(Object event) {
        int code = DisclaimerKeys.pressed(event);
        // Select is tested before DPAD up, and each event runs at most one of the two actions.
        if (DisclaimerKeys.isSelect(code)) {
            onClose.invoke();
        } else if (code == KeyEvent.KEYCODE_DPAD_UP) {
            acceptFocus.requestFocus();
        } else {
            // Other keys answer false and stay unconsumed.
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
