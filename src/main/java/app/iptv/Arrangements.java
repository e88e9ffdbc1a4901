package app.iptv;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement under the name the screens use.
 */
public final class Arrangements {
    // Arrangement.Top
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    // Arrangement.Start
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    // held (unused) by the screens under the merged name Dl0
    public static final Dl0 INSTANCE = Dl0.i;

    private Arrangements() {
    }
}
