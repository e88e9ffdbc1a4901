/*
 * Holds an immutable hash set as a dense element array plus an open-addressed lookup table.
 * elements keeps the first count entries in iteration order, and table serves only contains. The
 * hash code is stored, not recomputed. iterator and createAsList view the element array as a list.
 */
package app.iptv;

public final class ImmutableHashSet extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ImmutableHashSet EMPTY;
    public final transient Object[] elements;
    public final transient int hash;
    /**
     * Is one less than the table length, which this masking requires to be a power of two.
     */
    public final transient int tableMask;
    public final transient Object[] table;
    public final transient int count;

    static {
        // Shares one instance for the empty set. Its empty table makes contains return false
        // before any masking.
        EMPTY = new ImmutableHashSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    }

    public ImmutableHashSet(int hash, int tableMask, int count, Object[] elements, Object[] table) {
        super();
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.tableMask = tableMask;
        this.count = count;
    }

    @Override
    public int copyInto(Object[] dst, int offset) {
        Object[] arr = this.elements;
        // Copies exactly count elements, so any extra capacity in elements is never exposed. It
        // returns the next free position in dst.
        System.arraycopy(arr, 0, dst, offset, this.count);
        return offset + this.count;
    }

    @Override
    public boolean contains(Object obj) {
        // Null is never a member, and an empty table has no buckets to probe.
        if (obj == null || table.length == 0) {
            return false;
        } else {
            var hash = HashUtil.spread(obj);
            while (true) {
                var buckets = this.table;
                // Linear probing: each miss advances the hash by one, and the mask wraps it. With
                // a mask of 7, hash 7 probes bucket 7, then bucket 0.
                var index = hash & tableMask;
                var candidate = buckets[index];
                var z = false;
                if (candidate == null) {
                    // An empty bucket ends the probe chain, so the object is absent.
                    return z;
                } else if (candidate.equals(obj)) {
                    return true;
                } else {
                    hash += 1;
                }
            }
        }
    }

    @Override
    public Object[] elements() {
        return this.elements;
    }

    @Override
    public int elementsOffset() {
        return 0;
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public UnmodifiableIterator iterator() {
        // Iterates through the list view, so iteration order follows the elements array.
        return asList().listIterator(0);
    }

    @Override
    public int internalArrayEnd() {
        return this.count;
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public ImmutableList createAsList() {
        return ImmutableList.asImmutableList(this.elements, this.count);
    }
}
