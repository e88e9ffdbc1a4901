/*
 * EMPTY is read once, when the class loads, from Composer.Companion.getEmpty().
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/** Composer.Empty under the name the profile options card compares Composer.rememberedValue() with. */
public final class ComposerSlots {
    // Composer.Empty
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /**
     * Constant holder; never instantiated.
     */
    private ComposerSlots() {
    }
}
