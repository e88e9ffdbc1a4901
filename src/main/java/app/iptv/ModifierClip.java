package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip under the name AnimatedCategoryList uses. */
public final class ModifierClip {
    private ModifierClip() {
    }

    // Modifier.clip(shape) (DrawModifiers.clip)
    public static ComposeModifier clip(Modifier modifier, Shape shape) { return DrawModifiers.clip(modifier, shape); }
}
