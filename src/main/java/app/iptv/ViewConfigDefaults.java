/*
 * Reads the platform tap timeout once, at class initialisation, for use as a shared constant.
 */
package app.iptv;

import android.view.ViewConfiguration;

public abstract class ViewConfigDefaults {
    public static final int MIN_INDEX = 0;
    public static final long TAP_TIMEOUT;

    static {
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
}
