/*
 * Wraps LayoutKt.modifierMaterializerOf for one Modifier in a MaterializedModifier; the class
 * keeps no state and cannot be instantiated.
 */
package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/**
 * The inlined Layout's modifier materializer under the name the radio screen calls it by.
 */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    // LayoutKt.modifierMaterializerOf
    public static MaterializedModifier materializerOf(Modifier modifier) { return new MaterializedModifier(LayoutKt.modifierMaterializerOf(modifier)); }
}
