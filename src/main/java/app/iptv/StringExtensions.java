/*
 * Static forwarder to StringsKt.trim, which drops whitespace (as Char.isWhitespace decides) from
 * both ends and returns a CharSequence.
 */
package app.iptv;

import kotlin.text.StringsKt;

/**
 * String helpers under another name; each forwards to kotlin.text.StringsKt.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    // StringsKt.trim
    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
