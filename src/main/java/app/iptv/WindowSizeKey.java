/*
 * Holds one LocalKey whose reader consumes the main navigation's width-class local through the
 * composer it is given and wraps the result with WindowSizeHolder.of.
 */
package app.iptv;

/**
 * The main screen's width-class local (LocalWindowWidthSizeClass, MainNavigation) as the radio screen consumes it.
 */
public final class WindowSizeKey {
    private WindowSizeKey() {
    }

    // LocalWindowWidthSizeClass.current, as a WindowSizeHolder
    public static final LocalKey LOCAL = new LocalKey(composer -> WindowSizeHolder.of(composer.consume(MainNavigationKt.getLocalWindowWidthSizeClass())));
}
