package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip under the name the profile options card uses. */
public final class DrawModifiers {
    private DrawModifiers() {
    }

    // Modifier.clip(shape)
    public static ComposeModifier clip(Modifier modifier, Shape shape) { return new ComposeModifier(ClipKt.clip(modifier, shape)); }

    // Modifier.scale(scale), as the side rail calls it
    public static ComposeModifier scale(Modifier modifier, float scale) { return new ComposeModifier(androidx.compose.ui.draw.ScaleKt.scale(modifier, scale)); }
}
