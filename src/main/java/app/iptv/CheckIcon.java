/*
 * Forwards to ProfileIcons.check() and cannot be instantiated.
 */
package app.iptv;

/** Icons.Filled.Check under the name the profile card uses. */
public final class CheckIcon {
    private CheckIcon() {
    }

    // Icons.Filled.Check
    public static VectorIcon check() { return ProfileIcons.check(); }
}
