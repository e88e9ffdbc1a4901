package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

/** Modifier.scale under the name the profile screen uses. */
public final class MiscUtils {
    private MiscUtils() {
    }

    // Modifier.scale(scale)
    public static ComposeModifier scale(Modifier modifier, float scale) { return new ComposeModifier(ScaleKt.scale(modifier, scale)); }
}
