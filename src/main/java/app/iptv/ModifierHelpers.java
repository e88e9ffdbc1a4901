package app.iptv;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Modifier steps the radio screen calls as one, with its sizes in dp scaled for the screen (ComposerUpdate.scaledDp).
 */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    // Modifier.background(color, RoundedCornerShape(radius.dp))
    public static ComposeModifier roundedBackground(int radius, ik composer, Modifier modifier, long color) { return androidx.compose.foundation.a.b(modifier, color, BrushHolder.roundedCorners(ComposerUpdate.scaledDp(radius, composer))); }

    // Modifier.size(size.dp)
    public static ComposeModifier scaledSize(int size, ik composer, Modifier modifier) { return androidx.compose.foundation.layout.c.k(modifier, ComposerUpdate.scaledDp(size, composer)); }

    // RowScope.weight(modifier, weight) (fill = true)
    public static ComposeModifier weight(Modifier modifier, float weight) { return new ComposeModifier(RowScopeInstance.INSTANCE.weight(modifier, weight, true)); }

    // a scaled size in a replaceable group of its own: startReplaceableGroup(key), the size, ComposerImpl.end(isNode)
    public static float groupedScaledDp(ik composer, int key, int value, ik sameComposer, boolean isNode) { composer.startReplaceableGroup(key); float size = ComposerUpdate.scaledDp(value, composer); sameComposer.r(isNode); return size; }
}
