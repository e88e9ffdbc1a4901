/*
 * Forwards check() to ProfileIcons.check() on every call; the private constructor keeps the class
 * from being instantiated.
 */
package app.iptv;

/** Icons.Filled.Check under the name the profile editor uses. */
public final class AppIcons {
    private AppIcons() {
    }

    // Icons.Filled.Check
    public static VectorIcon check() { return ProfileIcons.check(); }
}
