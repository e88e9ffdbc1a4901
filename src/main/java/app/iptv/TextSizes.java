/*
 * Gives the cards an Int-to-sp helper that forwards to TextUnits.u.
 */
package app.iptv;

/**
 * TextUnit helpers under the name the cards use.
 */
public final class TextSizes {
    private TextSizes() {
    }

    // Int.sp
    public static long sp(int value) { return TextUnits.u(value); }
}
