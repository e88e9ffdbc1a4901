/*
 * Static forwarders to ComposeModifiers, ComposerHelpers, ColorUtils and ComposerUpdate, plus a
 * shared rectangle shape; each method passes its arguments on unchanged and returns what its
 * target returns. scaleDp is the exception: it returns its input untouched and never reads the
 * composer, so 12f stays 12f.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** Helpers of the inlined Layout and of the remember blocks, under the name the side rail, FocusableModifier and ScreenContentLambda use. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // RectangleShape
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    // LayoutKt.modifierMaterializerOf (ComposeModifiers.materializerOf)
    public static ComposableLambdaImpl materializerOf(Modifier modifier) { return ComposeModifiers.materializerOf(modifier); }

    // Composer.startReplaceableGroup(outer), Composer.startReplaceableGroup(key), then Composer.rememberedValue
    public static Object rememberSource(ik composer, int outer, int key) { return ComposerHelpers.startAndRemembered(composer, outer, key); }

    // Color(android.graphics.Color.parseColor(hex)).copy(alpha = alpha) (ColorUtils.parseWithAlpha)
    public static long parseColor(String hex, float alpha) { return ColorUtils.parseWithAlpha(hex, alpha); }

    // a size in dp as the screens ask for it: the value itself
    public static float scaleDp(float value, Composer composer) { return value; }

    // Updater.set: the node's value through the setter
    public static void setNodeValue(Composer composer, Function2 block, Object value) { ComposerUpdate.set(composer, block, value); }
}
