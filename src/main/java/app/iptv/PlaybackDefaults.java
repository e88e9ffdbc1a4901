/*
 * Builds one shared AppSettings when the class loads, from AppSettings.DEFAULTS, zero and null
 * values, default typography and a color scheme over the default palette.
 */
package app.iptv;

public abstract class PlaybackDefaults {
    public static final AppSettings DEFAULT_SETTINGS;

    static {
        DEFAULT_SETTINGS = AppSettings.create(
            AppSettings.DEFAULTS, 0L, 0L, null, null, 0L, null, 0L, TypographySet.DEFAULT, new ColorScheme(ColorPalette.DEFAULT, 0), 15204351);
    }
}
