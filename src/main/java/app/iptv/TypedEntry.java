/*
 * Holder of a key, a type, a transform function and metadata. Only the key and the type are
 * exposed through KeyedEntry.
 */
package app.iptv;

public final class TypedEntry implements KeyedEntry {

    public final ComparatorOrdering key;
    public final SuspendFunction2 transform;
    public final ComparatorOrdering type;
    public final ComposableBlock metadata;

    /**
     * successorsFunction is stored under the name transform.
     */
    public TypedEntry(ComparatorOrdering key, SuspendFunction2 successorsFunction, ComparatorOrdering type, ComposableBlock metadata) {
        this.key = key;
        this.transform = successorsFunction;
        this.type = type;
        this.metadata = metadata;
    }

    @Override
    public final ComparatorOrdering getKey() {
        return this.key;
    }

    @Override
    public final ComparatorOrdering getType() {
        return this.type;
    }
}
