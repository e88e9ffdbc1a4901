/*
 * Turns the side rail's click arguments into a FocusableModifier and applies it through
 * Modifier.composed, so the modifier is built inside composition with a composer. The shape is
 * boxed in a ColorScheme, and the click, long click, focus and direction callbacks are passed on
 * as given.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

/** The app's TV-focus click modifier (FocusableModifier) under the name the side rail calls it by. */
public final class Clickables {
    private Clickables() {
    }

    /**
     * Modifier.composed(FocusableModifier): a clickable that takes focus on a TV, clipped to [shape], with its click,
     * long click, focus callback and D-pad handler (onDirection answers a MoveDirection with whether it took the key),
     * and, when focusBackground is set, [focusedColor] behind it while focused. [defaults] is the call's mask (unread).
     */
    public static ComposeModifier clickableItem(Modifier modifier, Shape shape, StreamFlow interactionSource, ValueProvider onClick, ValueProvider onLongClick, InteractionSource focusRequester, ClickHandler onFocusChanged, ClickHandler onDirection, boolean focusBackground, long focusedColor, int defaults) {
        // Built once per clickableItem call and shared by every place the modifier is composed;
        // per-element state belongs inside factory.invoke, which runs at each composition site.
        FocusableModifier factory = new FocusableModifier(new ColorScheme(shape), interactionSource, focusRequester, true, onFocusChanged, onLongClick, onClick, null, onDirection, focusBackground, focusedColor, true);
        // the factory takes the modifier as a ComposeModifier and the composer as ComposeHost.of wraps it
        Function3<Modifier, Composer, Integer, Modifier> composed = (receiver, composer, changed) -> (Modifier) factory.invoke(new ComposeModifier(receiver), ComposeHost.of(composer), changed);
        // composed defers the factory until the modifier is materialised in composition, and
        // getNoInspectorInfo leaves no inspector data for tooling.
        return new ComposeModifier(ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), composed));
    }

    // clickableItem, under the name ScreenContentLambda's cancel button calls it by
    public static ComposeModifier focusableClickable(Modifier modifier, Shape shape, StreamFlow interactionSource, ValueProvider onClick, ValueProvider onLongClick, InteractionSource focusRequester, ClickHandler onFocusChanged, ClickHandler onDirection, boolean focusBackground, long focusedColor, int defaults) {
        // Forwards every argument, the defaults mask included, so both names give the same
        // modifier.
        return clickableItem(modifier, shape, interactionSource, onClick, onLongClick, focusRequester, onFocusChanged, onDirection, focusBackground, focusedColor, defaults);
    }
}
