/*
 * Both writes go through the runtime's MutableState, so composables reading either state recompose
 * after the click. Every kind runs the same two writes, with the shown flag lowered before the
 * pending value is cleared.
 */
package app.iptv;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The cancel button's click (ScreenContentLambda case 3): kind 2 closes what the two states hold open. */
public final class StatePairLambda implements ValueProvider {
    public final ValueState first;
    public final ValueState second;
    public final int kind;

    public StatePairLambda(ValueState first, ValueState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The first state (shown) turns false, the second (its pending value) is cleared. */
    @Override
    public Object invoke() {
        ((MutableState) first.state).setValue(Boolean.FALSE);
        ((MutableState) second.state).setValue(null);
        return Unit.INSTANCE;
    }
}
