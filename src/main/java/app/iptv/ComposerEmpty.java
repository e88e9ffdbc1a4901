package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty as the screens compare it: ik.M() hands this out for an empty slot.
 */
public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = EmptyMarker.empty;
    public static final EmptyMarker a = EmptyMarker.empty;
    // Composer.Empty itself, for the screens that compare Composer.rememberedValue() with it
    public static final Object VALUE = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
