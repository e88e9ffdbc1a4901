/*
 * Holds an immutable map from long keys, kept sorted ascending, to values in a parallel array.
 * indexOfKey finds a key by binary search. withEntry returns a new array with one entry merged
 * into sorted position, leaving out slots whose value is null.
 */
package app.iptv;

public final class LongObjectSparseArray {

    // <editor-fold defaultstate="collapsed" desc="Fields">

    public final int size;
    public final long[] keys;
    public final Object[] values;

    // </editor-fold>

    public LongObjectSparseArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // <editor-fold defaultstate="collapsed" desc="Functions">

    public final int indexOfKey(long key) {
        // Returns the index of the key if found, otherwise -(insertion point + 1). An empty array
        // gives -1; with a single key, a smaller key gives -1 and a larger one gives -2.
        int high = this.size - 1;
        int result = -1;
        if (high != -1) {
            long[] keys = this.keys;
            int low = 0;
            if (high != 0) {
                // Binary search over the sorted keys
                while (low <= high) {
                    // Parsed as (low + high) >>> 1; the unsigned shift halves the sum correctly
                    // even when it goes past Integer.MAX_VALUE.
                    int mid = low + high >>> 1;
                    long diff = keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                // On a miss, low is the insertion point; for keys [10, 30, 50] and key 40, low
                // ends at 2 and the result is -3.
                low++;
                return -low;
            }
            long firstKey = keys[0];
            if (firstKey == key) {
                result = 0;
            } else if (firstKey < key) {
                result = -2;
            }
        }
        return result;
    }

    public final LongObjectSparseArray withEntry(long entryKey, Object entryValue) {
        // Count existing non-null values
        int existingCount = 0;
        for (Object val : values) {
            if (val != null) {
                existingCount++;
            }
        }

        // The new arrays hold every non-null value plus the new entry; with keys [10, 30] and
        // values [null, b], the new size is 2.
        int newSize = existingCount + 1;
        long[] oldKeys = keys;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        int currentSize = size;

        if (newSize > 1) {
            int srcIndex = 0; // Pointer into keys/values
            int dstIndex = 0; // Pointer into newKeys/newValues
            long tempKey = 0;
            Object tempVal = null;

            // Phase 1: Merge the new entry into its sorted position
            while (dstIndex < newSize && srcIndex < currentSize) {
                // Reads the next old slot; the new entry is placed ahead of the first key greater
                // than entryKey. An equal key is not replaced, and the new entry goes after it.
                tempKey = oldKeys[srcIndex];
                tempVal = values[srcIndex];

                // For keys [10, 30] and entryKey 20, 10 is copied first, then 20 is written before
                // 30 and the loop stops with srcIndex still at 30.
                if (tempKey > entryKey) {
                    newKeys[dstIndex] = entryKey;
                    newValues[dstIndex] = entryValue;
                    dstIndex++;
                    break;
                }
                // Slots with null values are skipped, so removed entries drop out of the copy.
                if (tempVal != null) {
                    newKeys[dstIndex] = tempKey;
                    newValues[dstIndex] = tempVal;
                    dstIndex++;
                }
                srcIndex++;
            }

            // Phase 2: Fill remaining slots
            if (srcIndex == currentSize) {
                // End of current array reached, append the new entry
                newKeys[existingCount] = entryKey;
                // Reached when no key was greater, so the entry goes in the last slot; for [10,
                // 30] and entryKey 40, the result is [10, 30, 40].
                newValues[existingCount] = entryValue;
            } else {
                // Copy remaining from current array
                while (dstIndex < newSize) {
                    // Copies the keys after the inserted entry, again skipping null values, until
                    // every new slot is filled.
                    tempKey = oldKeys[srcIndex];
                    tempVal = values[srcIndex];
                    if (tempVal != null) {
                        newKeys[dstIndex] = tempKey;
                        newValues[dstIndex] = tempVal;
                        dstIndex = dstIndex + 1;
                    }
                    srcIndex = srcIndex + 1;
                }
            }
        } else {
            // First element
            newKeys[0] = entryKey;
            // With no non-null values to keep, the result holds only the new entry.
            newValues[0] = entryValue;
        }

        return new LongObjectSparseArray(newSize, newKeys, newValues);
    }

    // </editor-fold>
}
