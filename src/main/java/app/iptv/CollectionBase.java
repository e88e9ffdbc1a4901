/*
 * Static forwards to Kotlin collection and coroutine helpers. listOf and asList return lists
 * backed by the array, so later writes to the array show through. binarySearch covers the whole
 * list, which must be sorted; it returns the index or minus the insertion point minus one, so
 * searching [1, 3, 5] for 4 gives -3. jobOf throws IllegalStateException when the context holds no
 * Job.
 */
package app.iptv;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Collection helpers of the Kotlin standard library under another name; each forwards to the call named.
 */
public class CollectionBase {
    /**
     * Protected rather than private, so a subclass can inherit the helpers.
     */
    protected CollectionBase() {
    }

    // CollectionsKt.listOf(vararg elements)
    public static <T> List<T> listOf(T[] elements) { return CollectionsKt.listOf(elements); }

    // ArraysKt.asList
    public static <T> List<T> asList(T[] elements) { return ArraysKt.asList(elements); }

    // CollectionsKt.binarySearch(list, element)
    public static <T extends Comparable<? super T>> int binarySearch(List<? extends T> list, T element) { return CollectionsKt.binarySearch(list, element, 0, list.size()); }

    // CollectionsKt.throwIndexOverflow
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }

    // CollectionsKt.throwCountOverflow
    public static void throwCountOverflow() { CollectionsKt.throwCountOverflow(); }

    // JobKt.getJob (coroutineContext.job)
    public static Job jobOf(CoroutineContext context) { return JobKt.getJob(context); }
}
