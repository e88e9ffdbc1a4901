/*
 * Shares two arrangement constants: the top arrangement as it is, and space-between wrapped in fa
 * for callers that take that type.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement's constants under the short name some screens read.
 */
public final class ja {
    // Arrangement.Top
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    // Arrangement.SpaceBetween
    public static final fa f = new fa(Arrangement.INSTANCE.getSpaceBetween());

    private ja() {
    }
}
