/*
 * Gives ClickableModifiers.clickable a second name for the profile options card. interactive
 * passes its eleven arguments through unchanged and in the same order, so what each one does,
 * defaults included, is decided there.
 */
package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The screens' click modifier under the name the profile options card uses: ClickableModifiers.clickable. */
public final class TvModifiers {
    private TvModifiers() {
    }

    public static ComposeModifier interactive(Modifier modifier, Shape shape, Object target, ValueProvider onClick, ValueProvider onLongClick, Object b, UnaryFunction onFocusChanged, UnaryFunction focusProperties, boolean indication, long f, int defaults) { return ClickableModifiers.clickable(modifier, shape, target, onClick, onLongClick, b, onFocusChanged, focusProperties, indication, f, defaults); }
}
