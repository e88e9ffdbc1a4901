/*
 * Exposes Arrangement.Top as one static field, read from Arrangement when the class loads.
 */
package app.iptv;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's start under the name AnimatedCategoryList uses. */
public final class ArrangementsStart {
    private ArrangementsStart() {
    }

    // Arrangement.Top
    public static final Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
}
