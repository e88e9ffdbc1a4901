/*
 * Forwards u(int) unchanged to TextUnits.u for callers that use this name.
 */
package app.iptv;

/**
 * TextUnit helpers under another short name (TextUnits holds them).
 */
public final class D00 {
    private D00() {
    }

    // Int.sp
    public static long u(int value) { return TextUnits.u(value); }
}
