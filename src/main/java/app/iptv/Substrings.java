/*
 * Forwards to StringsKt.take with n first: take(3, "abcdef") gives "abc", and an n past the length
 * gives the whole text.
 */
package app.iptv;

import kotlin.text.StringsKt;

/**
 * String helpers under another name; each forwards to kotlin.text.StringsKt.
 */
public final class Substrings {
    private Substrings() {
    }

    // StringsKt.take
    public static String take(int n, String text) { return StringsKt.take(text, n); }
}
