/*
 * Forwards number parsing and suffix checks to Kotlin's StringsKt. The parse methods return null
 * instead of throwing when the text is not a number or overflows. For example,
 * toIntOrNull("3000000000") gives null, while toLongOrNull of the same text gives 3000000000.
 */
package app.iptv;

import kotlin.text.StringsKt;

/**
 * String helpers under another name; each forwards to kotlin.text.StringsKt.
 */
public final class NumberParsing {
    private NumberParsing() {
    }

    // StringsKt.toIntOrNull
    public static Integer toIntOrNull(String text) { return StringsKt.toIntOrNull(text); }

    // StringsKt.toLongOrNull
    public static Long toLongOrNull(String text) { return StringsKt.toLongOrNull(text); }

    // StringsKt.endsWith
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }
}
