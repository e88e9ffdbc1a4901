/*
 * Static forwarders to kotlin.text.StringsKt, some with reordered or fixed arguments. take takes n
 * first and the text second, the reverse of StringsKt.take. substringBefore passes the text itself
 * as the missing value, so a text without the delimiter comes back whole: ("a.b", ".") gives "a",
 * ("ab", ".") gives "ab"; substringAfter takes its missing value from the caller instead. split
 * never ignores case and sets no limit; parseLong and parseInt return null instead of throwing on
 * text that is not a number; trimStart and trimEnd strip only runs of the one given char; indexOf
 * never reads its mask.
 */
package app.iptv;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin standard library under another name; each forwards to kotlin.text.StringsKt.
 */
public final class StringUtils {
    /**
     * Private, so StringUtils is never instantiated and is used through its static methods.
     */
    private StringUtils() {
    }

    // StringsKt.isBlank
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    // StringsKt.toLongOrNull
    public static Long parseLong(String text) { return StringsKt.toLongOrNull(text); }

    // StringsKt.toIntOrNull
    public static Integer parseInt(String text) { return StringsKt.toIntOrNull(text); }

    // StringsKt.take
    public static String take(int n, String text) { return StringsKt.take(text, n); }

    // StringsKt.substringBefore
    public static String substringBefore(String text, String delimiter) { return StringsKt.substringBefore(text, delimiter, text); }

    // StringsKt.substringAfter
    public static String substringAfter(String text, String delimiter, String missing) { return StringsKt.substringAfter(text, delimiter, missing); }

    // StringsKt.split
    public static List<String> split(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    // StringsKt.trimStart
    public static String trimStart(String text, char c) { return StringsKt.trimStart(text, new char[]{c}); }

    // StringsKt.trimEnd
    public static String trimEnd(String text, char c) { return StringsKt.trimEnd(text, new char[]{c}); }

    // StringsKt.trim
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }

    // StringsKt.trim
    public static CharSequence trimText(CharSequence text) { return StringsKt.trim(text); }

    // StringsKt.indexOf (the default mask leaves ignoreCase false)
    public static int indexOf(CharSequence text, char c, int start, boolean ignoreCase, int mask) { return StringsKt.indexOf(text, c, start, ignoreCase); }

    // StringsKt.endsWith
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }

    // StringsKt.contains
    public static boolean containsChar(CharSequence text, char c) { return StringsKt.contains(text, c, false); }
}
