/*
 * Emits the foundation Spacer with a zero changed mask, so the runtime itself checks whether the
 * modifier changed; c only forwards to the same call.
 */
package app.iptv;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Spacer as the screens call it.
 */
public final class Spacers {
    private Spacers() {
    }

    // Spacer(modifier)
    public static void spacer(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, composer, 0); }

    // Spacer(modifier), under another letter
    public static void c(Composer composer, Modifier modifier) { spacer(composer, modifier); }
}
