package app.iptv;

/**
 * String building helper of compiled Kotlin under its short name (the members DaoOperation calls).
 */
public final class d8 {
    private d8() {
    }

    // first + second, as a Kotlin string template compiles
    public static String h(String first, String second) { return first + second; }
}
