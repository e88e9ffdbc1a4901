/*
 * Widens a dp count to float: fromInt(8) returns 8.0f.
 */
package app.iptv;

/** Sizes in dp as ScreenContentLambda makes them. */
public final class Dimensions {
    private Dimensions() {
    }

    // [dp] dp
    public static float fromInt(int dp) { return dp; }
}
