/*
 * Presents a byte array as a read-only Collection of UByte values. Every mutating method throws
 * UnsupportedOperationException. Size, emptiness, membership, hashing and iteration read the
 * wrapped array directly. The constructor keeps the given array reference rather than a copy, so
 * later writes to that array by its owner show through.
 */
package app.iptv;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class UByteArrayCollection implements Collection, KMappedMarker {
    public final byte[] storage;

    public UByteArrayCollection(byte[] bytes) {
        this.storage = bytes;
    }

    @Override
    public final boolean add(Object obj) {
        // Because all mutators throw, the wrapped array is never changed through this collection.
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
        // Only UByte elements can match; any other object, including null, yields false.
        if (!(obj instanceof UByte)) {
            return false;
        }
        byte value = ((UByte) obj).data;
        byte[] bytes = this.storage;
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        int length = bytes.length;
        // Linear search: i ends at the first matching index or at -1. For storage {5, 7} and value
        // 7, i stops at 1 and the result is true.
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (value == bytes[i]) {
                break;
            }
            i++;
        }
        return i >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable iterable = collection;
        // An empty argument is contained in any collection, even an empty one.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            // A single non-UByte element makes the whole check false.
            if (!(obj instanceof UByte)) {
                return false;
            }
            byte value = ((UByte) obj).data;
            byte[] bytes = this.storage;
            Intrinsics.checkNotNullParameter(bytes, "<this>");
            int length = bytes.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    if (value == bytes[i]) {
                        // On a match i is reset to 0 rather than to the index; only its sign
                        // matters for the test below.
                        i = 0;
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            if (i >= 0) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UByteArrayCollection) && Intrinsics.areEqual(this.storage, ((UByteArrayCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array's contents rather than from its identity.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to UByteArrayIterator over the same array.
        return new UByteArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        // Kotlin's CollectionToArray helper builds the result from this collection's size and
        // iterator.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints signed bytes, so a byte holding bits 0xFF appears as -1.
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ')';
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }
}
