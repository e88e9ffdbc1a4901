/*
 * Turns hex colour text such as #RRGGBB into a packed Compose colour with the given alpha;
 * Color.parseColor throws IllegalArgumentException on text it cannot read.
 */
package app.iptv;

import android.graphics.Color;

/** Colours from their hex text, as ContentLambda3's gradient takes them. */
public final class HexColors {
    private HexColors() {
    }

    // Color(android.graphics.Color.parseColor(hex)).copy(alpha)
    public static long fromHex(String hex, float alpha) { return WindowSize.withAlpha(ColorConverterKt.fromArgb(Color.parseColor(hex)), alpha); }
}
