package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Modifier.clip as the screens call it.
 */
public final class StateFlows {
    private StateFlows() {
    }

    // Modifier.clip
    public static ComposeModifier clip(Modifier modifier, Shape shape) { return new ComposeModifier(ClipKt.clip(modifier, shape)); }
}
