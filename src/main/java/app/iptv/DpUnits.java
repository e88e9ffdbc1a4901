/*
 * Widens an int dp count to float: dp(16) gives 16.0f.
 */
package app.iptv;

/**
 * Dp under the name the episode menu uses (a Dp is held as its float value).
 */
public final class DpUnits {
    private DpUnits() {
    }

    // Int.dp
    public static float dp(int value) { return value; }
}
