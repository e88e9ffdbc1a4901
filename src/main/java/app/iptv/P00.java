/*
 * Emits a Spacer sized by the given modifier. The composer is the first parameter here, and the
 * changed flags passed on are always 0.
 */
package app.iptv;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Spacer under the short name some screens call.
 */
public final class P00 {
    private P00() {
    }

    // Spacer(modifier)
    public static void c(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, composer, 0); }
}
