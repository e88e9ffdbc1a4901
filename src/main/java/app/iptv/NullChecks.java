/*
 * Forwards Kotlin's null checks for Java callers. checkNotNullParameter and checkParameter both
 * check a parameter, and checkValue checks an expression's result. Intrinsics throws when the
 * value is null and puts the parameter name or the expression text in the message.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of the compiled Kotlin code under another name; each forwards to kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    // Intrinsics.checkNotNullParameter
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.checkNotNullParameter
    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.checkNotNullExpressionValue
    public static void checkValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
}
