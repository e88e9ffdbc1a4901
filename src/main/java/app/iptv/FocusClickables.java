/*
 * A single static forward: every argument goes unchanged, in the same order, to
 * ClickableModifiers.clickable, and its ComposeModifier is returned as is.
 */
package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The screens' click modifier under the name the profile editor uses: ClickableModifiers.clickable. */
public final class FocusClickables {
    /**
     * Private; the class only holds the static method.
     */
    private FocusClickables() {
    }

    public static ComposeModifier focusClickable(Modifier modifier, Shape shape, Object target, ValueProvider onClick, ValueProvider onLongClick, Object b, ClickHandler onFocusChanged, ClickHandler focusProperties, boolean indication, long f, int defaults) { return ClickableModifiers.clickable(modifier, shape, target, onClick, onLongClick, b, onFocusChanged, focusProperties, indication, f, defaults); }
}
