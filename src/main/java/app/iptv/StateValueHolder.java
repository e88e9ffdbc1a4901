package app.iptv;

/**
 * A State as the episode menu reads it (MutableState2 is the one that stands for it).
 */
public interface StateValueHolder {
    // State.getValue
    Object getValue();
}
