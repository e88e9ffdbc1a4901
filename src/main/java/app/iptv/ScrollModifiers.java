/*
 * Static helpers that let the profile editor remember a scroll position starting at 0 and attach
 * it as an enabled, non-reversed horizontal scroll wrapped in ComposeModifier.
 */
package app.iptv;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Scrolling as the profile editor calls it. */
public final class ScrollModifiers {
    /**
     * Not instantiable; only the static methods are meant to be used.
     */
    private ScrollModifiers() {
    }

    // rememberScrollState()
    public static ScrollState rememberScrollState(Composer composer) { return ScrollKt.rememberScrollState(0, composer, 0, 1); }

    // Modifier.horizontalScroll(state)
    public static ComposeModifier horizontalScroll(Modifier modifier, ScrollState state) { return new ComposeModifier(ScrollKt.horizontalScroll(modifier, state, true, null, false)); }
}
