/*
 * Computes the percentage afresh on each call, so inside derivedStateOf it follows the scroll
 * position. Example: value 300 of max 1200 gives 300*100/1200 = 25. Integer division rounds down,
 * so 100 appears only at the very end.
 */
package app.iptv;

import androidx.compose.foundation.ScrollState;

/** How much of the disclaimer has been read (derivedStateOf): the scroll position in percent, 100 with nothing to scroll. */
public final class StateInitLambda implements kotlin.jvm.functions.Function0<Object> {
    public final ScrollTracker scrollState;
    public final int kind;

    public StateInitLambda(ScrollTracker scrollState, int kind) {
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ScrollState state = scrollState.state;
        int max = state.getMaxValue();
        return max <= 0 ? 100 : Math.min(100, state.getValue() * 100 / max);
    }
}
