/*
 * Holds one shared icon that stays null until first stored, so later reads skip rebuilding it.
 */
package app.iptv;

/** The Filled.Add icon as the add-profile tile caches it once built (Icons.Filled.Add's lazily built vector). */
public final class AddIcon {
    public static VectorIcon cached;

    private AddIcon() {
    }
}
