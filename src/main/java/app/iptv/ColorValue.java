/*
 * Boxes a packed colour for the live TV screen; the static colours are computed once when the
 * class loads, and withAlpha defers to ColorHolder.c.
 */
package app.iptv;

/**
 * A Color as the live TV screen boxes it (value is its packed value), with the Color.Companion values and
 * Color.copy it uses.
 */
public final class ColorValue {
    // the class's $stable marker
    public static final int STABLE = 0;
    // Color.Red
    public static final long highlight = ColorConverterKt.fromArgb(0xFFFF0000L);
    // Color.Transparent
    public static final long transparent = ColorHolder.g;

    /**
     * Final once set; of makes a new box on each call.
     */
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    // Color(value), boxed
    public static ColorValue of(long value) { return new ColorValue(value); }

    // Color.copy(alpha = alpha)
    public static long withAlpha(long color, float alpha) { return ColorHolder.c(color, alpha); }
}
