package app.iptv;

import androidx.compose.runtime.MutableState;

/**
 * A MutableState as the screens hold it (also under the name fY): forwards to the runtime's state, so reads and writes go through snapshots.
 */
public class MutableState2 implements fY<Object>, StateValueHolder, ObservableState, ReadableState {
    public final MutableState<Object> state;

    public MutableState2(MutableState state) {
        this.state = state;
    }

    // MutableState.getValue
    public Object getValue() { return state.getValue(); }

    // MutableState.setValue
    public void setValue(Object value) { state.setValue(value); }
}
