/*
 * Exposes three Kotlin array extensions as static Java methods that pass their arguments straight
 * through. joinToString fixes an empty separator, prefix and postfix and a limit of -1 (no
 * truncation). With ByteHexFormat, the bytes 0x0a and 0xff join to "0aff".
 */
package app.iptv;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Array helpers under another name; each forwards to kotlin.collections.ArraysKt.
 */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    // ArraysKt.toList
    public static <T> List<T> toList(T[] array) { return ArraysKt.toList(array); }

    // ArraysKt.joinToString, with no separator
    public static String joinToString(byte[] array, Function1 transform) { return ArraysKt.joinToString(array, "", "", "", -1, "...", transform); }

    // ArraysKt.contains
    public static boolean contains(long[] array, long element) { return ArraysKt.contains(array, element); }
}
