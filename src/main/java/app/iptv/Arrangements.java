package app.iptv;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement under the name the screens use.
 */
public final class Arrangements {
    // Arrangement.Top
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    // held (unused) by the screens under the merged name Dl0
    public static final Dl0 INSTANCE = Dl0.i;

    // Arrangement.Start
    public static final StartArrangement START = new StartArrangement(Arrangement.INSTANCE.getStart());

    // Arrangement.spacedBy(space)
    public static SpacedArrangement spacedBy(float space) { return new SpacedArrangement(space); }

    private Arrangements() {
    }
}
