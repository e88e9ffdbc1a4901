package app.iptv;

/**
 * A State as the episode menu and the profile screens read it (MutableState2 and ValueState stand for it).
 */
public interface StateValueHolder {
    // State.getValue
    Object getValue();
}
