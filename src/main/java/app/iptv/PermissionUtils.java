/*
 * Groups a string-resource lookup for composables with Dagger's builder checks.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import dagger.internal.Preconditions;

/**
 * One made-up name for several library calls: Compose's stringResource as the screens call it, and
 * dagger.internal.Preconditions as the component builders call it.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    // stringResource(id)
    public static String getString(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    // stringResource(id), under the name other screens use
    public static String stringResource(int id, Composer composer) { return getString(id, composer); }

    // Preconditions.checkBuilderRequirement: a component input that build() needs
    public static <T> void checkRequirement(Class<T> type, T requirement) {
        // Dagger throws when requirement is null, so build() fails before the component is
        // created.
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    // Preconditions.checkNotNull: a builder setter's argument
    public static <T> T checkNotNull(Class<T> type, T reference) {
        // Returns reference unchanged when it is non-null. When it is null, Dagger throws with a
        // message built from the type's simple name; for example, a null Context gives "Context
        // must not be null".
        return Preconditions.checkNotNull(reference, type.getSimpleName() + " must not be null");
    }
}
