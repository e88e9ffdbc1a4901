/*
 * Forwards straight to Spacers.spacer, so the spacer it emits behaves exactly like the other
 * screens' spacers.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer under the name the profile screen uses. */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    // Spacer(modifier)
    public static void spacer(Composer composer, Modifier modifier) { Spacers.spacer(composer, modifier); }
}
