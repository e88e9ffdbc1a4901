/*
 * Gives Java callers short static names for Kotlin collection helpers; every method forwards its
 * arguments unchanged except joinToString. lastIndex is size minus one, so an empty list gives -1.
 * firstOrNull returns null for an empty list and also when the first element is itself null.
 * create and build go in that order: build seals the list that create began, and the builder must
 * not be changed afterwards.
 */
package app.iptv;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List helpers under another name; each forwards to kotlin.collections.CollectionsKt.
 */
public final class ListUtils {
    /**
     * No instances; only the static forwarders are used.
     */
    private ListUtils() {
    }

    // CollectionsKt.getLastIndex
    public static int lastIndex(List<?> list) { return CollectionsKt.getLastIndex(list); }

    // CollectionsKt.sortedWith
    public static <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(elements, comparator); }

    // CollectionsKt.firstOrNull
    public static <T> T firstOrNull(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }

    // CollectionsKt.toSet
    public static <T> Set<T> toSet(Iterable<? extends T> elements) { return CollectionsKt.toSet(elements); }

    // CollectionsKt.throwIndexOverflow
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    // CollectionsKt.listOf(vararg elements)
    public static <T> List<T> listOf(T[] elements) { return CollectionsKt.listOf(elements); }

    // CollectionsKt.createListBuilder
    public static <T> List<T> create() { return CollectionsKt.createListBuilder(); }

    // CollectionsKt.build
    public static <T> List<T> build(List<T> builder) { return CollectionsKt.build(builder); }

    // CollectionsKt.joinToString; a null part takes its default (", ", "", "")
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Only null parts fall back to their defaults, and limit -1 means no truncation, so the
        // "..." text is never used. Example: elements [1, 2] with every part null and no transform
        // give "1, 2".
        return CollectionsKt.joinToString(elements, separator != null ? separator : ", ", prefix != null ? prefix : "", postfix != null ? postfix : "", -1, "...", transform);
    }

    // CollectionsKt.listOf(vararg elements), under the name the side rail uses
    public static <T> List<T> listOfItems(T[] elements) { return CollectionsKt.listOf(elements); }
}
