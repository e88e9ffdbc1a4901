package app.iptv;

import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under its short name (the members DaoOperation calls).
 */
public final class qo0 {
    private qo0() {
    }

    // StringsKt.isBlank
    public static boolean s0(CharSequence text) { return StringsKt.isBlank(text); }
}
