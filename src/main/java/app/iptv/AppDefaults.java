package app.iptv;

/**
 * Holds the shared default theme, assigned once when this class is first loaded.
 */
public abstract class AppDefaults {

    public static final SwitchFunction2 defaultTheme;

    static {
        // reading these statics makes sure their classes are initialized first
        int version = VersionInfo.version;
        // Read before define and the theme assignment so these classes are initialized in this
        // order.
        Object instance = DefaultsHolder.instance;
        MediaTypes.define(1, 1);
        defaultTheme = SwitchFunction2.consumeFd;
    }
}
