/*
 * Each method hands its arguments unchanged to one Kotlin runtime call, so methods over the same
 * call behave alike and differ only in name. The not-null checks return normally when the value is
 * set and throw NullPointerException when it is null, with a message naming the parameter or the
 * expression text passed in; checkNotNull throws without a name. areEqual and isEqual are
 * null-safe: two nulls are equal, and one null against a value is not. compare yields -1, 0 or 1,
 * so compare(3, 7) is -1. handleException gives the throwable to the context's
 * CoroutineExceptionHandler if it has one, and otherwise to the global coroutine handling.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks of the compiled Kotlin code under another name; each forwards to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    /**
     * Private, so the class only serves its static forwards.
     */
    private Checks() {
    }

    // Intrinsics.checkNotNullParameter
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.checkNotNullParameter
    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.checkNotNullParameter
    public static void checkParam(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.checkNotNullParameter
    public static void requireParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.checkNotNullParameter
    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.checkNotNullExpressionValue
    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    // Intrinsics.checkNotNullExpressionValue
    public static void checkNotNullValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    // Intrinsics.checkNotNullExpressionValue
    public static void checkResult(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    // Intrinsics.checkNotNull
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }

    // Intrinsics.areEqual
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    // Intrinsics.areEqual
    public static boolean isEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    // Intrinsics.compare
    public static int compare(int first, int second) { return Intrinsics.compare(first, second); }

    // CoroutineExceptionHandlerKt.handleCoroutineException
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) { kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception); }
}
