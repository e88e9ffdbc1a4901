/*
 * Static Modifier and shape helpers: a single rectangle shape boxed in ShapeSpec and
 * ContentAlignment, and several factories that run LayoutKt.modifierMaterializerOf and box its
 * result in a wrapper type (Kj, MaterializedContent, ComposableLambdaImpl or SlotFunction).
 * rectangleShape, m and center share one ContentAlignment instance. dp returns its int as a float,
 * so 8 becomes 8f.
 */
package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Modifier helpers of the inlined Layout composable, under the names the screens use.
 */
public final class ComposeModifiers {
    // RectangleShape
    public static final ShapeSpec DEFAULT_SHAPE = new ShapeSpec(RectangleShapeKt.getRectangleShape());
    // RectangleShape, under the name other screens use
    public static final ContentAlignment rectangleShape = new ContentAlignment(RectangleShapeKt.getRectangleShape());

    // RectangleShape
    public static final ContentAlignment m = rectangleShape;

    // Color.White
    public static long B() { return ColorHolder.c; }

    // Dp(value): a size in dp, as the float a Dp holds
    public static float dp(int value) { return value; }

    private ComposeModifiers() {
    }

    // LayoutKt.modifierMaterializerOf
    public static Kj modifierContent(Modifier modifier) { return new Kj(LayoutKt.modifierMaterializerOf(modifier)); }

    // LayoutKt.modifierMaterializerOf, under the name other screens use
    public static MaterializedContent L(Modifier modifier) { return new MaterializedContent(LayoutKt.modifierMaterializerOf(modifier)); }

    /**
     * Gives the same result as materializerOf below: a new ComposableLambdaImpl around the
     * materializer on every call, with nothing cached.
     */
    public static ComposableLambdaImpl materialize(Modifier modifier) { return new ComposableLambdaImpl(LayoutKt.modifierMaterializerOf(modifier)); }

    // LayoutKt.modifierMaterializerOf, under the name other screens use
    public static SlotFunction modifierMaterializerOf(Modifier modifier) { return new SlotFunction(LayoutKt.modifierMaterializerOf(modifier)); }
    // LayoutKt.modifierMaterializerOf, under the name the profile screens use
    public static ComposableLambdaImpl materializerOf(Modifier modifier) { return new ComposableLambdaImpl(LayoutKt.modifierMaterializerOf(modifier)); }
    // RectangleShape, under the name AnimatedCategoryList uses
    public static final ContentAlignment center = rectangleShape;
}
