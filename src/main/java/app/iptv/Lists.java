package app.iptv;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * List helpers of the Kotlin standard library under another name (some under their obfuscated names); each forwards
 * to kotlin.collections.CollectionsKt.
 */
public final class Lists {
    /**
     * No instances; only the static forwarders are used.
     */
    private Lists() {
    }

    // CollectionsKt.listOf(element)
    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }

    // CollectionsKt.listOf(vararg elements)
    public static <T> List<T> listOfArray(T[] elements) { return CollectionsKt.listOf(elements); }

    // CollectionsKt.listOf(vararg elements)
    public static <T> List<T> I(T[] elements) { return CollectionsKt.listOf(elements); }

    // CollectionsKt.getLastIndex
    public static int A(List<?> list) { return CollectionsKt.getLastIndex(list); }

    // CollectionsKt.throwIndexOverflow
    public static void S() { CollectionsKt.throwIndexOverflow(); }

    // CollectionsKt.createListBuilder
    public static <T> ListBuilder<T> createListBuilder() { return (ListBuilder<T>) CollectionsKt.<T>createListBuilder(); }

    // CollectionsKt.build
    public static <T> List<T> build(List<T> builder) { return CollectionsKt.build(builder); }

    // CollectionsKt.build: a ListBuilder's build() hands back the builder itself (or its empty instance)
    public static <T> ListBuilder<T> build(ListBuilder<T> builder) { return (ListBuilder<T>) CollectionsKt.build(builder); }
}
