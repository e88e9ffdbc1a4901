/*
 * Holds the OK key as a packed Key value and compares two packed keys by plain long equality.
 */
package app.iptv;

import android.view.KeyEvent;

/**
 * Compose Keys (packed as longs) as the key predicates compare them.
 */
public final class KeyCodes {
    private KeyCodes() {
    }

    // Key.DirectionCenter, the remote's OK
    public static final long ACTION_KEY = KeyMapping.fromKeyCode(KeyEvent.KEYCODE_DPAD_CENTER);

    // Key.equals
    public static boolean matches(long key, long other) { return key == other; }
}
