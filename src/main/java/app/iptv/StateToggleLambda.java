/*
 * Stores the value it receives as is, so the state is true while the cancel button is focused and
 * false after focus leaves; no kind alters this.
 */
package app.iptv;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The cancel button's focus callback (ScreenContentLambda case 3, kind 17): the highlight follows the focus. */
public final class StateToggleLambda implements ClickHandler {
    public final ValueState state;
    public final int kind;

    public StateToggleLambda(ValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focused) {
        ((MutableState) state.state).setValue(focused);
        return Unit.INSTANCE;
    }
}
