/*
 * Holds material3's typography CompositionLocal inside a ProviderKey.
 */
package app.iptv;

import androidx.compose.material3.TypographyKt;

/**
 * material3's LocalTypography (MaterialTheme.typography's CompositionLocal) under its short name.
 */
public final class xw0 {
    // LocalTypography
    public static final ProviderKey a = new ProviderKey(TypographyKt.getLocalTypography());

    /**
     * Static use only; a is built once, when the class loads.
     */
    private xw0() {
    }
}
