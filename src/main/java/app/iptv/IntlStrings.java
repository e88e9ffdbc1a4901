/*
 * Resolves a string resource id through StringResources with the given composer, for the episode
 * menu.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * stringResource under the name the episode menu uses.
 */
public final class IntlStrings {
    private IntlStrings() {
    }

    // stringResource(id)
    public static String string(int id, Composer composer) { return StringResources.stringResource(id, composer); }
}
