package app.iptv;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value an empty remembered slot holds, as ScreenContentLambda compares with it. */
public final class ComposeSlots {
    private ComposeSlots() {
    }

    // Composer.Empty
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
