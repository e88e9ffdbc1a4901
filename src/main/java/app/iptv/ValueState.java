/*
 * Reads through to the wrapped State on every getValue, so callers see its current value and
 * nothing is cached here.
 */
package app.iptv;

import androidx.compose.runtime.State;

/** A State (derivedStateOf, animateFloatAsState) as some screens hold it: forwards to it. */
public class ValueState implements StateValueHolder {
    public final State<?> state;

    public ValueState(State<?> state) {
        this.state = state;
    }

    // State.getValue
    public Object getValue() { return state.getValue(); }
}
