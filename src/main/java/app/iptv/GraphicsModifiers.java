/*
 * Static wrappers that apply Compose's clip or alpha to the given modifier and return the chained
 * result inside a ComposeModifier.
 */
package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Drawing modifiers under the name the profile screen uses. */
public final class GraphicsModifiers {
    /**
     * Private; the class only holds static methods.
     */
    private GraphicsModifiers() {
    }

    // Modifier.clip(shape)
    public static ComposeModifier clip(Modifier modifier, Shape shape) { return new ComposeModifier(ClipKt.clip(modifier, shape)); }

    // Modifier.alpha(alpha)
    public static ComposeModifier alpha(Modifier modifier, float alpha) { return new ComposeModifier(AlphaKt.alpha(modifier, alpha)); }
}
