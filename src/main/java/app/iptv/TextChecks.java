/*
 * Forwards isBlank to StringsKt: it is true for an empty text or one made only of whitespace.
 */
package app.iptv;

import kotlin.text.StringsKt;

/**
 * String checks under another name; each forwards to kotlin.text.StringsKt.
 */
public final class TextChecks {
    private TextChecks() {
    }

    // StringsKt.isBlank
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }
}
