/*
 * Exposes the shared ShapeDefaultsCompanion plus a circle spec and a rounded-corner factory that
 * delegate to it.
 */
package app.iptv;

public interface ShapeDefaults {
    ShapeDefaultsCompanion shapeDefaults = ShapeDefaultsCompanion.INSTANCE;

    // CircleShape
    ShapeSpec circle = ShapeDefaultsCompanion.circle;

    // RoundedCornerShape(radius.dp)
    static ShapeSpec roundedCorner(float radius) { return ShapeDefaultsCompanion.roundedCorner(radius); }
}
