/*
 * Parses a colour string with android.graphics.Color.parseColor, then applies the given alpha
 * through WindowSize.withAlpha. The parser accepts "#RRGGBB", "#AARRGGBB" and colour names; any
 * other string throws IllegalArgumentException before the alpha is applied.
 */
package app.iptv;

import android.graphics.Color;

/**
 * Colour parsing under the name the cards use, as a packed long.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    // Color(android.graphics.Color.parseColor(hex)).copy(alpha)
    public static long parseWithAlpha(String hex, float alpha) { return WindowSize.withAlpha(ColorConverterKt.toColorLong(Color.parseColor(hex)), alpha); }

    // parseWithAlpha, under the name ComposeSlot calls
    public static long withAlpha(String hex, float alpha) { return parseWithAlpha(hex, alpha); }
}
