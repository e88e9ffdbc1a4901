/*
 * Converts an ARGB int to a packed Compose colour through ColorConverterKt.toColorLong.
 */
package app.iptv;

/**
 * Color(...) from an ARGB int under the name the episode menu uses, as a packed long.
 */
public final class ColorConversions {
    private ColorConversions() {
    }

    // ColorKt.Color(Int)
    public static long fromArgb(int argb) { return ColorConverterKt.toColorLong(argb); }
}
