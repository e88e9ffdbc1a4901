/*
 * Calls Kotlin's string helpers from Java with the receiver as an ordinary argument. H0 passes the
 * text itself as the value for a missing delimiter, so H0("a.b", ".") gives "a" and H0("ab", ".")
 * gives "ab". J0 takes the count before the text, the reverse of takeLast's order.
 */
package app.iptv;

import kotlin.text.StringsKt;

/**
 * Obfuscated name of kotlin.text.StringsKt; each member forwards to the call it stands for.
 */
public final class qo0 {
    /**
     * Static use only.
     */
    private qo0() {
    }

    // StringsKt.contains
    public static boolean i0(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    // StringsKt.substringBefore
    public static String H0(String text, String delimiter) { return StringsKt.substringBefore(text, delimiter, text); }

    // StringsKt.takeLast
    public static String J0(int n, String text) { return StringsKt.takeLast(text, n); }

    // StringsKt.indexOf (the default mask leaves start and ignoreCase as given)
    public static int p0(CharSequence text, char c, int start, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, c, start, ignoreCase); }

    // StringsKt.isBlank
    public static boolean s0(CharSequence text) { return StringsKt.isBlank(text); }
}
