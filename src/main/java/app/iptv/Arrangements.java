package app.iptv;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement under the name the screens use.
 */
public final class Arrangements {
    // Arrangement.Top
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
