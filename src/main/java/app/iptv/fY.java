package app.iptv;

/**
 * androidx.compose.runtime.MutableState under another name; MutableState2 implements it, forwarding to the runtime's
 * state.
 */
public interface fY<T> {
    // MutableState.getValue
    T getValue();

    // MutableState.setValue
    void setValue(T value);
}
