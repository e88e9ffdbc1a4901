/*
 * Checks through Intrinsics that a parameter is non-null; Intrinsics throws and names the
 * parameter when it is null.
 */
package app.iptv;

/**
 * kotlin.jvm.internal.Intrinsics under another name.
 */
public final class ParamChecks {
    private ParamChecks() {
    }

    // Intrinsics.checkNotNullParameter
    public static void notNull(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
