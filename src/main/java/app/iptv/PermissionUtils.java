package app.iptv;

import dagger.internal.Preconditions;

/** The component builders' checks: dagger.internal.Preconditions under another name. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    // Preconditions.checkBuilderRequirement: a component input that build() needs
    public static <T> void checkRequirement(Class<T> type, T requirement) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    // Preconditions.checkNotNull: a builder setter's argument
    public static <T> T checkNotNull(Class<T> type, T reference) {
        return Preconditions.checkNotNull(reference, type.getSimpleName() + " must not be null");
    }
}
