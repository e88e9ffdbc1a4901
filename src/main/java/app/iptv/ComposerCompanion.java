package app.iptv;

import androidx.compose.runtime.Composer;

/** Composer.Empty under the name the profile editor compares Composer.rememberedValue() with. */
public final class ComposerCompanion {
    // Composer.Empty
    public static final Object empty = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
