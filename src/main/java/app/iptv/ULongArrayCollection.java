/*
 * Read-only Collection view over a long array whose elements are exposed as ULongValue wrappers.
 * Size, emptiness, hashing and iteration all come straight from the array. Membership matches only
 * ULongValue arguments, and every mutating method throws UnsupportedOperationException, so the
 * array cannot be changed through this collection's methods.
 */
package app.iptv;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.CollectionToArray;

public final class ULongArrayCollection implements Collection, MappedMarker {
    public final long[] storage;

    public ULongArrayCollection(long[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only ULongValue arguments can match: a plain Long 5L gives false even when 5 is stored.
        if (!(obj instanceof ULongValue)) {
            return false;
        }
        return ArrayCopies.contains(this.storage, ((ULongValue) obj).value);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty argument returns true; otherwise the first element that is not a stored
        // ULongValue makes this return false.
        if (!elements.isEmpty()) {
            for (Object obj : elements) {
                if ((obj instanceof ULongValue) && ArrayCopies.contains(this.storage, ((ULongValue) obj).value)) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires another ULongArrayCollection whose storage passes Intrinsics.areEqual.
        return (obj instanceof ULongArrayCollection) && Intrinsics.areEqual(this.storage, ((ULongArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents, so two arrays with the same values hash alike.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ULongArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        // Prints raw signed longs: an unsigned 2^64−1 is held as -1 and shows as
        // ULongArray(storage=[-1]).
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }
}
