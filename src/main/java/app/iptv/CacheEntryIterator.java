/*
 * Walks a MapStorage by index and returns itself from next, so one object is both the iterator and
 * the current entry. index0 starts before the first slot and index1 marks the last slot, so an
 * empty storage yields no elements (-1 < -1 is false). Entry methods work only after next and
 * before remove, as tracked by flag. A caller that keeps the returned entry sees it change on the
 * following next.
 */
package app.iptv;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates over a {@link MapStorage} and serves as the entry for the current position.
 */
public final class CacheEntryIterator implements Iterator, Map.Entry {
    public final MapStorage receiver;
    public int index0;   // current index
    public int index1;   // last index
    public boolean flag; // true while the current entry may be accessed

    public CacheEntryIterator(MapStorage receiver) {
        this.receiver = receiver;
        this.index1 = receiver.size - 1;
        this.index0 = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!this.flag)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");

        if (!(other instanceof Map.Entry)) return false;
        Map.Entry other2 = (Map.Entry) other;
        Object key = other2.getKey();
        boolean result = Checks.areEqual(key, this.receiver.keyAt(this.index0));
        if (result) {
            result = Checks.areEqual(other2.getValue(), this.receiver.valueAt(this.index0));
        }
        return result;
    }

    @Override
    public final Object getKey() {
        if (!this.flag)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");

        return this.receiver.keyAt(this.index0);
    }

    @Override
    public final Object getValue() {
        if (!this.flag)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");

        return this.receiver.valueAt(this.index0);
    }

    @Override
    public final boolean hasNext() {
        return this.index0 < this.index1;
    }

    @Override
    public final int hashCode() {
        if (!this.flag)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");

        Object key = this.receiver.keyAt(this.index0);
        Object value = this.receiver.valueAt(this.index0);
        int k = key != null ? key.hashCode() : 0;
        int v = value != null ? value.hashCode() : 0;
        // XOR of the key and value hashes, with null as 0. This matches the Map.Entry hashCode
        // rule, so it compares consistently with other map entries.
        return k ^ v;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        index0++;
        flag = true;
        return this;
    }

    @Override
    public final void remove() {
        if (!this.flag) throw new IllegalStateException();
        receiver.removeAt(index0);
        // Both bounds drop by one so the remaining step count stays right. With size 3, after two
        // next calls index0=1; remove leaves index0=0 and index1=1, and the following next returns
        // to index 1.
        index0--;
        index1--;
        // Clearing flag makes a second remove, or any entry access, throw until next is called
        // again.
        this.flag = false;
    }

    @Override
    public final Object setValue(Object newValue) {
        if (!this.flag)
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");

        return this.receiver.setValueAt(index0, newValue);
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so it throws before the first next and after remove.
        return this.getKey() + "=" + this.getValue();
    }
}
