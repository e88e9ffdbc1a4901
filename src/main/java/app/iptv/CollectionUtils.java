/*
 * Returns an iterable's size when it is a Collection and the default otherwise, under two names
 * with one result: a Set of 3 gives 3, while a plain Iterable with default 10 gives 10.
 */
package app.iptv;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers under another name; each forwards to kotlin.collections.CollectionsKt.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // CollectionsKt.collectionSizeOrDefault
    public static int collectionSizeOrDefault(Iterable<?> elements, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(elements, defaultSize); }

    // CollectionsKt.collectionSizeOrDefault
    public static int sizeOrDefault(Iterable<?> elements, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(elements, defaultSize); }
}
