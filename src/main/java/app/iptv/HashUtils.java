package app.iptv;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * RowScope.weight as the screens call it.
 */
public final class HashUtils {
    private HashUtils() {
    }

    // RowScope.weight(weight, fill = true)
    public static ComposeModifier weight(Modifier modifier, float weight) { return new ComposeModifier(RowScopeInstance.INSTANCE.weight(modifier, weight, true)); }

    // RowScope.weight(weight, fill = true): the button fills its share of the row's width
    public static ComposeModifier fillWidth(Modifier modifier, float weight) { return weight(modifier, weight); }
}
