/*
 * Reads string resources during composition through Compose's stringResource, always passing 0 as
 * its changed mask; get is a second name over stringResource, so both return the same string for
 * an id.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * stringResource, under the name some screens use.
 */
public final class StringResources {
    private StringResources() {
    }

    // stringResource(id)
    public static String stringResource(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    // stringResource(id), under the name the profile options card uses
    public static String get(int id, Composer composer) { return stringResource(id, composer); }
}
