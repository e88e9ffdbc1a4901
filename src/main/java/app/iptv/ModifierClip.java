package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip under the name the live category tile calls. */
public final class ModifierClip {
    private ModifierClip() {
    }

    // ClipKt.clip(modifier, shape)
    public static ComposeModifier clip(Modifier modifier, Shape shape) { return new ComposeModifier(ClipKt.clip(modifier, shape)); }
}
