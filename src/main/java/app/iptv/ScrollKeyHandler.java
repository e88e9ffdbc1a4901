/*
 * Maps DPAD presses on the TV text panel to scrolling or focus moves. Returning false for any
 * other key lets it fall through to the next key handler.
 */
package app.iptv;

import android.view.KeyEvent;

/**
 * The TV text panel's keys: DPAD down and up scroll the text; up at the top goes to the language chips, left goes to
 * Accept. Answers whether it took the key.
 */
public final class ScrollKeyHandler implements ClickHandler {
    /** How far one DPAD press scrolls, in pixels. */
    private static final float STEP = 240.0F;

    public final ScrollTracker scrollState;
    public final ScopeRef coroutineScope;
    public final FocusHandle englishFocus;
    public final FocusHandle acceptFocus;

    public ScrollKeyHandler(ScrollTracker scrollState, ScopeRef coroutineScope, FocusHandle englishFocus, FocusHandle acceptFocus) {
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
        this.englishFocus = englishFocus;
        this.acceptFocus = acceptFocus;
    }

    @Override
    public Object invoke(Object event) {
        int code = DisclaimerKeys.pressed(event);
        if (code == KeyEvent.KEYCODE_DPAD_DOWN) {
            scrollState.scrollBy(coroutineScope, STEP);
        } else if (code == KeyEvent.KEYCODE_DPAD_UP) {
            // A scroll value of 0 means the text is at its top, so up leaves the panel instead of
            // scrolling. For example, two downs reach 480 px, two ups bring it back to 0 once the
            // animations finish, and a third up moves focus to the English chip.
            if (scrollState.state.getValue() == 0) {
                englishFocus.requestFocus();
            } else {
                scrollState.scrollBy(coroutineScope, -STEP);
            }
        } else if (code == KeyEvent.KEYCODE_DPAD_LEFT) {
            acceptFocus.requestFocus();
        } else {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
