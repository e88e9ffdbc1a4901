package app.iptv;

/**
 * A State as the profile options card holds it (MutableState2 is the one that stands for it).
 */
public interface ObservableState {
    // State.getValue
    Object getValue();
}
