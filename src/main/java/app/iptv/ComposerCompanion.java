package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * Composer.Companion under the name the radio screen uses.
 */
public final class ComposerCompanion {
    private ComposerCompanion() {
    }

    // Composer.Empty, the value Composer.rememberedValue() hands out for an empty slot
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
