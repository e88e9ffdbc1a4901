package app.iptv;

import android.graphics.Color;

/**
 * Abstract, so it cannot be instantiated directly; it only holds NO_FLAGS.
 */
public abstract class OverlayColors {
    public static final int NO_FLAGS = 0;

    // Overlay colors are computed here but not stored
    static {
        Color.argb(0xE6, 0xFF, 0xFF, 0xFF);
        Color.argb(0x80, 0x1B, 0x1B, 0x1B);
    }
}
