/*
 * Clips the given modifier's content to a shape and boxes the result in a ComposeModifier.
 */
package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Modifier.clip, under the name some screens use.
 */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    // Modifier.clip
    public static ComposeModifier clip(Modifier modifier, Shape shape) { return new ComposeModifier(ClipKt.clip(modifier, shape)); }
}
