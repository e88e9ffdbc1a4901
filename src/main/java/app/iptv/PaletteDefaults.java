/*
 * Its only field is the constant 0, and reading it has no effect.
 */
package app.iptv;

/** Color.Companion as some screens touch it before making a colour (the value is unused). */
public final class PaletteDefaults {
    public static final int p = 0;

    private PaletteDefaults() {
    }
}
