/*
 * Widens an int to the float a Dp holds: forSize(4) yields 4.0f.
 */
package app.iptv;

/**
 * Dp values as the player screen makes them: the Dp's float (Dp is an inline class of a float).
 */
public final class DpValues {
    private DpValues() {
    }

    // Dp(value)
    public static float forSize(int value) { return value; }
}
