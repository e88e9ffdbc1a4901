/*
 * Converts an ARGB Long or Int to a packed Compose colour; both give the same result for the same
 * 32 bits.
 */
package app.iptv;

import androidx.compose.ui.graphics.ColorKt;

/** Color(...) from an ARGB value, as a packed long, under the name the profile options card uses. */
public final class ColorUtil {
    private ColorUtil() {
    }

    // ColorKt.Color(Long)
    public static long fromLong(long argb) { return ColorKt.Color(argb); }

    // ColorKt.Color(Int)
    public static long fromInt(int argb) { return ColorKt.Color(argb); }
}
