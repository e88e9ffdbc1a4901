/*
 * Has no state or logic of its own; each call is delegated to Spacers.spacer with the same
 * composer and modifier.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer under the name the side rail uses. */
public final class SpacerComposables {
    private SpacerComposables() {
    }

    // Spacer(modifier) (Spacers.spacer)
    public static void spacer(Composer composer, Modifier modifier) { Spacers.spacer(composer, modifier); }
}
