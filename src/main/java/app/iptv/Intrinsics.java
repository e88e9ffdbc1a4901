/*
 * Static forwarders to Kotlin's runtime checks. Each name pair, checkNotNullParameter with o and
 * areEqual with g, runs the same call, so callers may use either. checkNotNullParameter throws
 * when the value is null and names the parameter in the message. areEqual is null-safe, so two
 * nulls are equal and one null is not. compare returns -1, 0 or 1; compare(3, 7), for example,
 * gives -1. throwUninitializedPropertyAccessException always throws, reporting the named property
 * as not initialized.
 */
package app.iptv;

/**
 * Null and equality checks the compiled Kotlin code calls; each forwards to kotlin.jvm.internal.Intrinsics.
 * The one-letter members are the obfuscated names of the same calls.
 */
public final class Intrinsics {
    /**
     * The private constructor leaves the class with only its static forwarders; no instance is
     * ever made.
     */
    private Intrinsics() {
    }

    // Intrinsics.checkNotNullParameter
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.checkNotNullParameter
    public static void o(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.checkNotNullExpressionValue
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    // Intrinsics.checkNotNull
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }

    // Intrinsics.checkNotNull
    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }

    // Intrinsics.areEqual
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    // Intrinsics.areEqual
    public static boolean g(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    // Intrinsics.compare
    public static int compare(int first, int second) { return kotlin.jvm.internal.Intrinsics.compare(first, second); }

    // Intrinsics.compare
    public static int compare(long first, long second) { return kotlin.jvm.internal.Intrinsics.compare(first, second); }

    // Intrinsics.throwUninitializedPropertyAccessException
    public static void throwUninitializedPropertyAccessException(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
