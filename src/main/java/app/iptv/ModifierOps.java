package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier steps and a composer read under the name some screens use. */
public final class ModifierOps {
    private ModifierOps() {
    }

    // Composer.getCompoundKeyHash (currentCompositeKeyHash)
    public static int H(Composer composer) { return composer.getCompoundKeyHash(); }

    // Modifier.alpha
    public static ComposeModifier l(Modifier modifier, float alpha) { return new ComposeModifier(AlphaKt.alpha(modifier, alpha)); }

    // Modifier.clip
    public static ComposeModifier u(Modifier modifier, Shape shape) { return new ComposeModifier(ClipKt.clip(modifier, shape)); }
}
