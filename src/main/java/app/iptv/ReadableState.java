package app.iptv;

/**
 * A State as the radio screen reads it (State.getValue); MutableStateHolder is one.
 */
public interface ReadableState {
    // State.getValue
    Object getValue();
}
