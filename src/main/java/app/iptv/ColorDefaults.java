/*
 * Holds the colour constants that the profile screens and AnimatedCategoryList read; neutral is
 * copied from ColorHolder.g when the class loads.
 */
package app.iptv;

/** Color.Companion as the profile screens touch it before reading a colour (the value is unused). */
public final class ColorDefaults {
    public static final int marker = 0;
    public static final int value = 0;

    private ColorDefaults() {
    }

    // Color.Transparent, AnimatedCategoryList's unselected row
    public static final long neutral = ColorHolder.g;
}
