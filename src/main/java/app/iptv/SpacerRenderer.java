/*
 * Calls the foundation Spacer directly with a zero changed mask, so the runtime checks for itself
 * whether the modifier changed.
 */
package app.iptv;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Spacer under the name the episode menu calls.
 */
public final class SpacerRenderer {
    private SpacerRenderer() {
    }

    // Spacer(modifier)
    public static void render(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, composer, 0); }
}
