/*
 * Converts an ARGB Long or Int to a packed Compose colour; fromArgb and c make the same Long call,
 * b makes the Int one, and all three agree for the same 32 bits.
 */
package app.iptv;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Color(...) from an ARGB value, under the name some screens use.
 */
public final class ColorValues {
    private ColorValues() {
    }

    // ColorKt.Color(Long)
    public static long fromArgb(long argb) { return ColorKt.Color(argb); }

    // ColorKt.Color(Int)
    public static long b(int argb) { return ColorKt.Color(argb); }

    // ColorKt.Color(Long)
    public static long c(long argb) { return ColorKt.Color(argb); }
}
