/*
 * Static null and equality checks that forward to Kotlin's Intrinsics. The checkNotNull family
 * throws a NullPointerException when value is null, and areEqual treats two nulls as equal. b0
 * formats a float to one decimal place, so 3.14159 prints as 3.1.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;

/**
 * Obfuscated name of kotlin.jvm.internal.Intrinsics (and one geometry helper merged into it); each member forwards to
 * the call it stands for.
 */
public final class lI {
    private lI() {
    }

    // Intrinsics.checkNotNullParameter
    public static void o(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    // Intrinsics.areEqual
    public static boolean g(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    // Intrinsics.checkNotNullExpressionValue
    public static void n(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    // Intrinsics.checkNotNull
    public static void l(Object value) { Intrinsics.checkNotNull(value); }

    // GeometryUtilsKt.toStringAsFixed(value, 1), as the geometry classes print their coordinates
    public static String b0(float value) { return androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(value, 1); }
}
