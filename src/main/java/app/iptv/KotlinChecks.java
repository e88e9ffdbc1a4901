/*
 * Static forwarders to Kotlin's runtime checks. areEqual compares null-safely, checkParameter
 * throws when the named parameter is null, and checkNotNull throws when the value is null.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks of the compiled Kotlin code under another name; each forwards to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    // Intrinsics.areEqual
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    // Intrinsics.checkNotNullParameter
    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.checkNotNull
    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
}
