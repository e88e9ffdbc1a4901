/*
 * Exposes Compose's RectangleShape, wrapped once in a ShapeSpec when the class loads, and a
 * materialize step that wraps LayoutKt.modifierMaterializerOf for a Modifier in a ComposableBlock.
 */
package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;

/** Parts of the inlined Layout and RectangleShape under the name the profile options card uses. */
public final class LayoutSupport {
    // RectangleShape
    public static final ShapeSpec rectangleShape = new ShapeSpec(RectangleShapeKt.getRectangleShape());

    private LayoutSupport() {
    }

    // LayoutKt.modifierMaterializerOf
    public static ComposableBlock materialize(Modifier modifier) { return new ComposableBlock(LayoutKt.modifierMaterializerOf(modifier)); }
}
