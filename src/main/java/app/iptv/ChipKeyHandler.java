/*
 * Maps one key event to a chip action and reports whether it consumed the event.
 */
package app.iptv;

import android.view.KeyEvent;

/** A TV language chip's keys: OK chooses it, DPAD down moves on (onMoveDown). Answers whether it took the key. */
public final class ChipKeyHandler implements ClickHandler {
    public final ValueProvider onClick;
    public final ValueProvider onMoveDown;
    public final int kind;

    public ChipKeyHandler(ValueProvider onClick, ValueProvider onMoveDown, int kind) {
        this.onClick = onClick;
        this.onMoveDown = onMoveDown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        int code = DisclaimerKeys.pressed(event);
        // Select keys are tested first, and each event runs at most one of the two actions.
        if (DisclaimerKeys.isSelect(code)) {
            onClick.invoke();
        } else if (code == KeyEvent.KEYCODE_DPAD_DOWN) {
            onMoveDown.invoke();
        } else {
            // Any other key answers false and is left unconsumed, so the event stays free for
            // other handlers.
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
