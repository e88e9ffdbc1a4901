/*
 * Holds one LocalKey whose reader wraps MaterialTheme.typography in a new Typography on every
 * read, passing 0 as the getter's changed flags.
 */
package app.iptv;

import androidx.compose.material3.MaterialTheme;

/**
 * material3's typography local as the live TV screen consumes it.
 */
public final class TypographyLocal {
    private TypographyLocal() {
    }

    // MaterialTheme.typography (LocalTypography.current), as a Typography
    public static final LocalKey LOCAL = new LocalKey(composer -> new Typography(MaterialTheme.INSTANCE.getTypography(composer, 0)));
}
