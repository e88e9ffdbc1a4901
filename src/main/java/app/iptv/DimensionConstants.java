/*
 * Elevation and color-key tokens for a container's states. Hover alone uses
 * ElevationLevels.RAISED, and every other elevation resolves to ElevationLevels.BASE.
 */
package app.iptv;

public abstract class DimensionConstants {
    public static final float CONTAINER_ELEVATION = ElevationLevels.BASE;
    public static final int CONTAINER_COLOR_KEY;
    public static final int DISABLED_CONTAINER_COLOR_KEY;
    public static final float DISABLED_CONTAINER_ELEVATION;
    public static final int FOCUS_COLOR_KEY;
    public static final float FOCUS_ELEVATION;
    public static final float HOVER_ELEVATION;
    public static final int HOVER_COLOR_KEY;
    public static final float PRESSED_ELEVATION;

    static {
        // Each elevation copies the one assigned before it. This works because the initializer on
        // CONTAINER_ELEVATION runs first, in textual order, so reordering these lines would read
        // unset values.
        CONTAINER_COLOR_KEY = 5;
        DISABLED_CONTAINER_COLOR_KEY = 18;
        DISABLED_CONTAINER_ELEVATION = CONTAINER_ELEVATION;
        FOCUS_COLOR_KEY = 18;
        FOCUS_ELEVATION = DISABLED_CONTAINER_ELEVATION;
        HOVER_ELEVATION = ElevationLevels.RAISED;
        HOVER_COLOR_KEY = 10;
        PRESSED_ELEVATION = FOCUS_ELEVATION;
    }
}
