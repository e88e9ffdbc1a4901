/*
 * Turns an ARGB number into Compose's packed Color long; c takes a long, b an int.
 */
package app.iptv;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color(...) from an ARGB int under another short name, as a packed long.
 */
public final class n90 {
    /**
     * Only static methods, so there are no instances.
     */
    private n90() {
    }

    // ColorKt.Color(Long)
    public static long c(long argb) { return ColorKt.Color(argb); }

    // ColorKt.Color(Int)
    public static long b(int argb) { return ColorKt.Color(argb); }
}
