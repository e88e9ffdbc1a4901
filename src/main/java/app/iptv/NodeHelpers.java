/*
 * Collects layout helpers: a shared rectangle ShapeSpec, the modifier materializer wrapped in a Kj
 * for the inlined Layout steps, and white and black as packed colour longs. Black is built from
 * ARGB 0xFF000000 on every call, while white is read from a ColorHolder field.
 */
package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;

/**
 * The modifier materializer of the inlined Layout, and Color and Shape constants, under the names the live TV screen
 * uses.
 */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    // RectangleShape
    public static final ShapeSpec rectangleShape = new ShapeSpec(RectangleShapeKt.getRectangleShape());

    // LayoutKt.modifierMaterializerOf
    public static Kj materializerOf(Modifier modifier) { return new Kj(LayoutKt.modifierMaterializerOf(modifier)); }

    // Color.White
    public static long white() { return ColorHolder.c; }

    // Color.Black
    public static long black() { return ColorConverterKt.fromArgb(0xFF000000L); }
}
