package app.iptv;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Objects;

/**
 * A State as the radio screen holds it (mutableStateOf's, and collectAsState's): forwards to the runtime's state, so
 * reads and writes go through snapshots. Two are equal when their states are. It is a MutableState2, as the radio
 * station's play/stop (ChannelListLambda kind 2) holds the screen's states.
 */
public final class MutableStateHolder extends MutableState2 implements ReadableState {
    public final State<Object> state;

    public MutableStateHolder(State state) {
        super(state instanceof MutableState ? (MutableState) state : null);
        this.state = state;
    }

    // State.getValue
    @Override public Object getValue() { return state.getValue(); }

    // MutableState.setValue
    public void setValue(Object value) { ((MutableState<Object>) state).setValue(value); }

    @Override public boolean equals(Object other) { return other instanceof MutableStateHolder && Objects.equals(state, ((MutableStateHolder) other).state); }

    @Override public int hashCode() { return Objects.hashCode(state); }
}
