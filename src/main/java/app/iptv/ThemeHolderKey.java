/*
 * Builds a fresh ThemeHolder from MaterialTheme.typography each time its provider runs, so the
 * radio screen reads the current theme's styles.
 */
package app.iptv;

import androidx.compose.material3.MaterialTheme;

/**
 * material3's typography local as the radio screen consumes it.
 */
public final class ThemeHolderKey {
    private ThemeHolderKey() {
    }

    // MaterialTheme.typography (LocalTypography.current), as a ThemeHolder
    public static final LocalKey LOCAL = new LocalKey(composer -> new ThemeHolder(MaterialTheme.INSTANCE.getTypography(composer, 0)));
}
