/*
 * Holds one static TextStyleConfig, built at class load from DefaultFactories.TEXT_STYLE.
 */
package app.iptv;

public abstract class ThemeDefaults {

    public static final TextStyleConfig defaultTextStyle;

    static {
        DefaultFactories defaultFactory = DefaultFactories.TEXT_STYLE;
        defaultTextStyle = new TextStyleConfig(defaultFactory);
    }
}
