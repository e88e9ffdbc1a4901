package app.iptv;

import java.io.Serializable;

/**
 * Receives an int together with a serializable value.
 */
public interface ValueCallback {
    void onValue(int i, Serializable serializable);
}
