/*
 * Static Int.sp and Double.em helpers that return TextUnit's packed long, plus a factory that
 * wraps the cards' play icon in an IconVector.
 */
package app.iptv;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit helpers under the name some screens use. */
public final class TextUnits {
    /**
     * No instances; every member is static.
     */
    private TextUnits() {
    }

    // Int.sp
    public static long u(int value) { return TextUnitKt.getSp(value); }

    // Double.em
    public static long em(double value) { return TextUnitKt.getEm(value); }

    // Int.sp, under the name the profile screens use
    public static long sp(int value) { return TextUnitKt.getSp(value); }

    // the episode menu's play glyph
    public static IconVector playIcon() { return new IconVector(CardIcons.INSTANCE.getPlay()); }
}
