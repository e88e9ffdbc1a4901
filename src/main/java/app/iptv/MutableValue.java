package app.iptv;

import androidx.compose.runtime.MutableState;

/** A MutableState as some screens hold it: a MutableState2. */
public final class MutableValue extends MutableState2 {
    public MutableValue(MutableState state) {
        super(state);
    }
}
