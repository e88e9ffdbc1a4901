package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * stringResource as the screens call it.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    // stringResource(id)
    public static String getString(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    // stringResource(id), under the name other screens use
    public static String stringResource(int id, Composer composer) { return getString(id, composer); }
}
