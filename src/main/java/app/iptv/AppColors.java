package app.iptv;

import android.graphics.Color;

/**
 * Holds color constants as packed longs produced by ColorConverterKt.fromArgb from Android ARGB
 * ints.
 */
public abstract class AppColors {

    public static final int none;
    /** Read before a colour is made, as the screens read Pd.p. */
    public static final int defaultIndex = 0;
    public static final long colorDarkBlue;
    public static final long colorNearBlack;
    public static final long colorSilver;
    public static final long colorWhite;
    public static final long colorDarkGray;
    public static final long colorGray;
    public static final long colorScrim;
    public static final long colorShadow;
    public static final long colorGreen;
    public static final long colorError;
    public static final long colorRed;
    public static final long colorOrange;
    public static final long colorDeepOrange;
    public static final long colorAccentBlue;
    public static final long colorBlack;

    // Some conversions below are evaluated without keeping their result.
    static {
        none = 0;
        colorDarkBlue = ColorConverterKt.fromArgb(Color.parseColor("#030395"));
        colorNearBlack = ColorConverterKt.fromArgb(Color.parseColor("#040404"));
        ColorConverterKt.fromArgb(Color.parseColor("#333333"));
        ColorConverterKt.fromArgb(Color.parseColor("#3A3A3A"));
        ColorConverterKt.fromArgb(Color.parseColor("#404040"));
        ColorConverterKt.fromArgb(Color.parseColor("#4A4A4A"));
        ColorConverterKt.fromArgb(Color.parseColor("#E1E1E1"));
        ColorConverterKt.fromArgb(Color.parseColor("#BBBBBB"));
        colorSilver = ColorConverterKt.fromArgb(Color.parseColor("#B3B3B3"));
        ColorConverterKt.fromArgb(Color.parseColor("#888888"));
        ColorConverterKt.fromArgb(Color.parseColor("#555555"));
        colorWhite = ColorConverterKt.fromArgb(Color.parseColor("#FFFFFF"));
        ColorConverterKt.fromArgb(Color.parseColor("#808080"));
        colorDarkGray = ColorConverterKt.fromArgb(Color.parseColor("#2A2A2A"));
        ColorConverterKt.fromArgb(Color.parseColor("#1A1A1A"));
        colorGray = ColorConverterKt.fromArgb(Color.parseColor("#444444"));
        ColorConverterKt.fromArgb(Color.parseColor("#161616"));
        // Eight-digit strings carry alpha first, so this scrim is black with alpha 0xCC, which is
        // 204 of 255, about 80% opaque.
        colorScrim = ColorConverterKt.fromArgb(Color.parseColor("#CC000000"));
        // With alpha 0x66, which is 102 of 255, the shadow is about 40% opaque.
        colorShadow = ColorConverterKt.fromArgb(Color.parseColor("#66000000"));
        colorGreen = ColorConverterKt.fromArgb(Color.parseColor("#4CAF50"));
        colorError = ColorConverterKt.fromArgb(Color.parseColor("#CF6679"));
        colorRed = ColorConverterKt.fromArgb(Color.parseColor("#D32F2F"));
        colorOrange = ColorConverterKt.fromArgb(Color.parseColor("#FF9800"));
        colorDeepOrange = ColorConverterKt.fromArgb(Color.parseColor("#F57C00"));
        ColorConverterKt.fromArgb(Color.parseColor("#2196F3"));
        colorAccentBlue = ColorConverterKt.fromArgb(Color.parseColor("#147CFC"));
        getPrimaryBlue();
        colorBlack = ColorConverterKt.fromArgb(Color.parseColor("#000000"));
        getDarkBackground();
        getDarkBackground();
        ColorConverterKt.fromArgb(Color.parseColor("#1A1A1A"));
    }

    public static long getDarkGray() {
        return colorDarkGray;
    }

    /**
     * Parses and converts on every call rather than returning a cached field.
     */
    public static long getDarkBackground() {
        return ColorConverterKt.fromArgb(Color.parseColor("#121212"));
    }

    public static long getBlack() {
        return ColorConverterKt.fromArgb(Color.parseColor("#000000"));
    }

    /**
     * Returns the same value as getPrimaryBlue and colorAccentBlue, all built from "#147CFC".
     */
    public static long getLinkBlue() {
        return ColorConverterKt.fromArgb(Color.parseColor("#147CFC"));
    }

    public static long getPrimaryBlue() {
        return ColorConverterKt.fromArgb(Color.parseColor("#147CFC"));
    }

    public static long getWhite() {
        return colorWhite;
    }

    public static long getAccentBlue() {
        return colorAccentBlue;
    }

    // the same colours under the names the PIN dialog uses; iconFill is the fill a vector icon is drawn with before
    // its tint
    public static final long white = colorWhite;
    public static final long transparent = ColorConverterKt.fromArgb(0x00000000L);
    public static final long iconFill = ColorConverterKt.fromArgb(0xFF000000L);

    // Color.copy(alpha)
    public static long withAlpha(long color, float alpha) { return WindowSize.withAlpha(color, alpha); }

    // The radio and live TV screens' $stable marker (as none); the radio screen's names: Color.White, Color.Red,
    // Color.Yellow and Color.Green.
    public static final int STABLE = none;
    public static final long WHITE = colorWhite;
    public static final long RED = ColorConverterKt.fromArgb(0xFFFF0000L);
    public static final long YELLOW = ColorConverterKt.fromArgb(0xFFFFFF00L);
    public static final long GREEN = ColorConverterKt.fromArgb(0xFF00FF00L);

    // The live TV screen's names: its text, border and surface colours, taken from the palette above (white text,
    // #B3B3B3 muted text, the #2A2A2A border, the #121212 dark surface with white on it, the #147CFC accent and the
    // #444444 divider).
    public static final long textPrimary = colorWhite;
    public static final long textMuted = colorSilver;
    public static final long borderDefault = colorDarkGray;

    public static long surface() { return getDarkBackground(); }

    public static long onSurface() { return colorWhite; }

    public static long accent() { return colorAccentBlue; }

    public static long divider() { return colorGray; }

    /** Read before the cancel button's colour is made, as the screens read Pd.p. */
    public static final int paletteVersion = 0;
    /** The accent of the list screens' buttons: the blue of the focused chips. */
    public static final long accent = ColorConverterKt.fromArgb(Color.parseColor("#147CFC"));
    /** The tint of the overlay's icon. */
    public static final long iconTint = ColorConverterKt.fromArgb(Color.parseColor("#FFFFFF"));
}
