/*
 * Holds one LocalKey under two field names that refer to the same object. Each read builds a new
 * TypeScale from MaterialTheme.typography, so neither name caches a value.
 */
package app.iptv;

import androidx.compose.material3.MaterialTheme;

/** The theme's typography as the side rail reads it, like a composition local. */
public final class TypographyLocals {
    private TypographyLocals() {
    }

    // MaterialTheme.typography, as a TypeScale
    public static final LocalKey typography = new LocalKey(composer -> new TypeScale(MaterialTheme.INSTANCE.getTypography(composer, 6)));

    // the same, under the name ContentLambda3 reads
    public static final LocalKey LOCAL_TYPOGRAPHY = typography;
}
