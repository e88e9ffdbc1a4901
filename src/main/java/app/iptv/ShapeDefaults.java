package app.iptv;

/**
 * Exposes the shared companion as the access point for default shapes.
 */
public interface ShapeDefaults {
    ShapeDefaultsCompanion shapeDefaults = ShapeDefaultsCompanion.INSTANCE;
}
