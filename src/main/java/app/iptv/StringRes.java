/*
 * Forwards stringOf to StringResources.stringResource, which reads the string of a resource id
 * during the current composition.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/** stringResource under the name the side rail uses. */
public final class StringRes {
    private StringRes() {
    }

    // stringResource(id) (StringResources.stringResource)
    public static String stringOf(int id, Composer composer) { return StringResources.stringResource(id, composer); }
}
