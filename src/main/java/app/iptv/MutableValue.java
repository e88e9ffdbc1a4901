package app.iptv;

import androidx.compose.runtime.MutableState;

/** A MutableState as some screens hold it: a MutableState2 (also read as a ReadableValue). */
public final class MutableValue extends MutableState2 implements ReadableValue {
    public MutableValue(MutableState state) {
        super(state);
    }
}
