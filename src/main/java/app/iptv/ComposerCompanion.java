/*
 * Both fields hold the object Composer.Companion.getEmpty() returns, and empty is assigned from
 * EMPTY, so the two are always the same reference.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * Composer.Companion under the name the radio screen and the profile editor use.
 */
public final class ComposerCompanion {
    /**
     * EMPTY must stay declared above empty, because static fields initialise in order and empty
     * would otherwise copy null.
     */
    private ComposerCompanion() {
    }

    // Composer.Empty, the value Composer.rememberedValue() hands out for an empty slot
    public static final Object EMPTY = Composer.Companion.getEmpty();

    // Composer.Empty, under the name the profile editor compares Composer.rememberedValue() with
    public static final Object empty = EMPTY;
}
