package app.iptv;

import java.util.Collection;

/**
 * Holds static helpers only; it has no instance state.
 */
public abstract class IterablesKt extends CollectionBase {

    public IterablesKt() {
        super();
    }

    /**
     * Returns the size of a collection, or the given default for any other iterable.
     */
    public static int collectionSizeOrDefault(Iterable $this$collectionSizeOrDefault, int default_) {
        // A null argument fails here, before any size check.
        Checks.checkNotNullParameter($this$collectionSizeOrDefault, "<this>");
        // Plain iterables would need a full pass to count, so the caller's default is used for
        // them.
        return $this$collectionSizeOrDefault instanceof Collection
                ? ((Collection) $this$collectionSizeOrDefault).size() : default_;
    }
}
