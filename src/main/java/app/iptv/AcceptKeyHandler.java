/*
 * Moves focus away from the Accept button on two DPAD directions and answers whether the key was
 * consumed. The answer is a Boolean object, the type the key modifiers in key/a cast a handler's
 * result to.
 */
package app.iptv;

import android.view.KeyEvent;

/** The TV Accept button's keys: DPAD down goes to Close, DPAD right to the text panel. Answers whether it took the key. */
public final class AcceptKeyHandler implements ClickHandler {
    public final FocusHandle contentFocus;
    public final FocusHandle closeFocus;
    public final int kind;

    public AcceptKeyHandler(FocusHandle contentFocus, FocusHandle closeFocus, int kind) {
        this.contentFocus = contentFocus;
        this.closeFocus = closeFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        int code = DisclaimerKeys.pressed(event);
        if (code == KeyEvent.KEYCODE_DPAD_DOWN) {
            closeFocus.requestFocus();
        } else if (code == KeyEvent.KEYCODE_DPAD_RIGHT) {
            contentFocus.requestFocus();
        } else {
            // Any other code returns false, so the event passes on to other handlers.
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
