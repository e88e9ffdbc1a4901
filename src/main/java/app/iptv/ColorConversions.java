package app.iptv;

import androidx.compose.ui.graphics.ColorKt;

/** Color(...) from an ARGB value, as a packed long, under the name the profile editor uses. */
public final class ColorConversions {
    private ColorConversions() {
    }

    // ColorKt.Color(Int)
    public static long fromArgb(int argb) { return ColorKt.Color(argb); }
}
