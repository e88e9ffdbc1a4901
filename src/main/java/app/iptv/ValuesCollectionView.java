/*
 * Presents the elements of a LinkedMapStorage, reached by position through elementAt, as a
 * Collection backed by the map. Removals and clear act on the map directly, while add and addAll
 * throw UnsupportedOperationException. Membership uses the map's indexOf, and iteration uses an
 * ArrayMapIterator built with argument 1.
 */
package app.iptv;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValuesCollectionView implements Collection {
    public final LinkedMapStorage map;

    public ValuesCollectionView(LinkedMapStorage map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A negative index from indexOf means the element is absent.
        return this.map.indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument gives true; the scan stops at the first missing element.
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        LinkedMapStorage linkedMapStorage = this.map;
        // Only the position indexOf returns is removed, so with duplicates each call removes one
        // copy.
        int indexOf = linkedMapStorage.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        linkedMapStorage.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        LinkedMapStorage linkedMapStorage = this.map;
        int size = linkedMapStorage.size;
        int i = 0;
        boolean z = false;
        // removeAt shifts later elements down, so i steps back and size shrinks to recheck the
        // slot. Example with A, B, C and argument {A, B}: A at 0 is removed and i returns to 0,
        // then B now at 0 is removed, then C at 0 is kept. Returns true if anything was removed.
        while (i < size) {
            if (collection.contains(linkedMapStorage.elementAt(i))) {
                linkedMapStorage.removeAt(i);
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        LinkedMapStorage linkedMapStorage = this.map;
        int size = linkedMapStorage.size;
        int i = 0;
        boolean z = false;
        while (i < size) {
            // Same scan with the test inverted: elements missing from the argument are removed.
            if (!collection.contains(linkedMapStorage.elementAt(i))) {
                linkedMapStorage.removeAt(i);
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        LinkedMapStorage linkedMapStorage = this.map;
        int i = linkedMapStorage.size;
        // A new array is filled on each call; writing to it does not change the map.
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = linkedMapStorage.elementAt(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        LinkedMapStorage linkedMapStorage = this.map;
        int i = linkedMapStorage.size;
        // An array that is too short is replaced by a new one of the same component type, sized
        // exactly to the map; otherwise the given array is filled in place.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = linkedMapStorage.elementAt(i2);
        }
        // When the array has room to spare, the slot right after the last element is set to null
        // and later slots are left untouched.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
