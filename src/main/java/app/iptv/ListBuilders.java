/*
 * Applies Modifier.focusable with enabled set to true and no interaction source, returning the
 * result wrapped in a ComposeModifier.
 */
package app.iptv;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;

/**
 * Modifier.focusable under the name the live TV screen calls it by.
 */
public final class ListBuilders {
    private ListBuilders() {
    }

    // Modifier.focusable()
    public static ComposeModifier focusable(Modifier modifier) { return new ComposeModifier(FocusableKt.focusable(modifier, true, null)); }
}
