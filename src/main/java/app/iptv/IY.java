/*
 * Looks up string resources from composable code: q returns the plain text through
 * StringResources, and r formats it with the given arguments.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * stringResource under the short name the update screen calls.
 */
public final class IY {
    private IY() {
    }

    // stringResource(id)
    public static String q(int id, Composer composer) { return StringResources.stringResource(id, composer); }

    // stringResource(id, formatArgs)
    public static String r(int id, Object[] formatArgs, Composer composer) { return StringResources_androidKt.stringResource(id, formatArgs, composer, 0); }
}
