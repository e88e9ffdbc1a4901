/*
 * Exposes the filled favourite icon, taken from LiveTvIcons, under the name Icons.Filled uses.
 */
package app.iptv;

/**
 * Icons.Filled under the name the live TV screen uses.
 */
public final class FilledIcons {
    private FilledIcons() {
    }

    // Icons.Filled.Favorite
    public static IconVector favorite() { return LiveTvIcons.favorite(); }
}
