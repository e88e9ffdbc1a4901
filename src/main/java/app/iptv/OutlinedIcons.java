/*
 * Returns the outlined Favorite icon that LiveTvIcons builds for the live TV screen.
 */
package app.iptv;

/**
 * Icons.Outlined under the name the live TV screen uses.
 */
public final class OutlinedIcons {
    private OutlinedIcons() {
    }

    // Icons.Outlined.Favorite
    public static IconVector favorite() { return LiveTvIcons.favoriteOutlined(); }
}
