package app.iptv;

import androidx.compose.runtime.State;

/** A State (animateFloatAsState, collectAsState) as the profile screens hold it: a ValueState. */
public final class StateValueHolder extends ValueState {
    public StateValueHolder(State<?> state) {
        super(state);
    }
}
