/*
 * Forwarders for steps of inlined Row and Layout code: weight modifiers, node setters, remembered
 * state, a spacer with its string, the materializer and padding. Each result comes back in the
 * app's own wrapper types. G always passes fill true, so a weighted child takes its whole share,
 * and weight gives the same result because it calls G. p sets the measure policy on the first
 * composer before the composition locals on the second. It then returns the hash setter for the
 * caller to apply next. BOUNDS is the same object that ComposeModifiers.rectangleShape holds.
 */
package app.iptv;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Steps of the inlined Layout and RowScope under the name some screens use. */
public final class LayoutHelpers {
    /**
     * The private constructor leaves only static members; no instance is made.
     */
    private LayoutHelpers() {
    }

    // RowScope.weight(modifier, weight)
    public static ComposeModifier G(Modifier modifier, float weight) { return new ComposeModifier(RowScopeInstance.INSTANCE.weight(modifier, weight, true)); }

    // Updater.set of the measure policy and the composition locals; hands back the compound-key-hash setter
    public static NodeUpdate p(Composer composer, Object policy, Composer same, Object locals) { ComposerUpdate.set(composer, ComposeNodeSetters.SET_POLICY, policy); ComposerUpdate.set(same, ComposeNodeSetters.SET_LOCALS, locals); return ComposeNodeSetters.SET_HASH; }

    // end the previous group, start the replaceable group key and read its remembered value
    public static Object t(ik composer, int key) { return RememberUtils.rememberStateHolder(composer, false, key); }

    // RowScope.weight(modifier, weight), under the name the profile editor uses
    public static ComposeModifier weight(Modifier modifier, float weight) { return G(modifier, weight); }

    // Spacer(Modifier.height(height.dp)), then stringResource(id) for the text below it
    public static String spacerThenString(Modifier modifier, float height, Composer composer, int id, Composer same) { return SpacedStrings.spacerThenString(modifier, height, composer, id, same); }

    // LayoutKt.modifierMaterializerOf(modifier)
    public static ComposableBody materializerOf(androidx.compose.ui.Modifier modifier) { return new ComposableBody(androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier)); }

    // RectangleShape, the overlay's scrim shape (ComposeModifiers.rectangleShape)
    public static final ContentAlignment BOUNDS = ComposeModifiers.rectangleShape;

    // SurfaceModifiers.paddedContainer: Modifier.padding(padding.dp), where the inlined Box starts its group
    public static ComposeModifier paddedGroup(int radius, Composer composer, androidx.compose.ui.Modifier modifier, float padding, int groupKey) { return SurfaceModifiers.paddedContainer(radius, composer, modifier, padding, groupKey); }
}
