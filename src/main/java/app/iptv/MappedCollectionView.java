/*
 * Presents two different sources as a read-mostly Map, chosen by kind. Kind 0 wraps a Map and
 * passes every looked-up or removed value through a BinaryOperation together with its key. Kind 1
 * answers lookups from an EntryTable keyed by ItemKey.id and iterates a separate Collection. The
 * remaining AbstractMap methods for kind 1 go through entrySet, which always comes from
 * EntrySetView(this, 1).
 */
package app.iptv;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MappedCollectionView extends AbstractMap {
    /**
     * 0 selects the Map-plus-BinaryOperation mode and 1 selects the EntryTable mode. Each
     * constructor fixes it.
     */
    public final int kind;
    /**
     * A BinaryOperation in kind 0 and an EntryTable in kind 1. Every use casts it to the type for
     * the current kind.
     */
    public final Object owner;
    /**
     * The wrapped Map in kind 0, or the Collection iterated in kind 1.
     */
    public final Object source;

    /**
     * Kind 1 view. Its size comes from the table's entries, while iteration walks the given
     * collection.
     */
    public MappedCollectionView(EntryTable entryTable, Collection collection) {
        this.kind = 1;
        this.owner = entryTable;
        this.source = (Collection) collection;
    }

    /**
     * Hands the iterator from createIterator to Iterators.clear.
     */
    public final void clearAll() {
        Iterators.clear(createIterator());
    }

    /**
     * Kind 0 wraps each entry of the map with EntryTransform over the BinaryOperation; kind 1
     * returns the collection's own iterator.
     */
    public final Iterator createIterator() {
        switch (kind) {
            case 0:
                return new TransformingIterator(((Map) source).entrySet().iterator(), new EntryTransform(((BinaryOperation) owner), 1));
            default:
                return ((Collection) source).iterator();
        }
    }

    @Override // java.util.AbstractMap
    public void clear() {
        switch (kind) {
            case 0:
                ((Map) source).clear();
                return;
            default:
                clearAll();
                return;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        switch (kind) {
            case 0:
                return ((Map) source).containsKey(obj);
            default:
                // A key that maps to a null value counts as absent in kind 1, because get returns
                // null for it.
                return get(obj) != null;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return new EntrySetView(this, 1);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        switch (kind) {
            case 0:
                Map map = (Map) source;
                Object obj2 = map.get(obj);
                // A key present with a null value is still combined. Only a missing key returns
                // null without calling combine.
                if (obj2 != null || map.containsKey(obj)) {
                    BinaryOperation binaryOperation = (BinaryOperation) owner;
                    return binaryOperation.combine(obj, obj2);
                }
                return null;
            default:
                if (obj instanceof ItemKey) {
                    ItemKey itemKey = (ItemKey) obj;
                    // The table is looked up by the key's id, and the stored key must also equal
                    // the argument. A different ItemKey with the same id therefore returns null.
                    TableEntry tableEntry = (TableEntry) ((EntryTable) owner).entries.get(itemKey.id);
                    if (tableEntry != null && tableEntry.key.equals(itemKey)) {
                        return tableEntry.value;
                    }
                }
                return null;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set keySet() {
        switch (kind) {
            case 0:
                return ((Map) source).keySet();
            default:
                return super.keySet();
        }
    }

    @Override // java.util.AbstractMap
    public Object remove(Object obj) {
        switch (kind) {
            case 0:
                Map map = (Map) source;
                // The key is removed only when present. The removed value, which may be null, is
                // combined with the key before being returned.
                if (map.containsKey(obj)) {
                    Object remove = map.remove(obj);
                    BinaryOperation binaryOperation = (BinaryOperation) owner;
                    return binaryOperation.combine(obj, remove);
                }
                return null;
            default:
                // AbstractMap.remove searches entrySet for the key and removes through its
                // iterator.
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        switch (kind) {
            case 0:
                return ((Map) source).size();
            default:
                // Counts the table's entries, not the collection passed to the constructor.
                return ((EntryTable) owner).entries.size();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Collection values() {
        switch (kind) {
            case 0:
                return new ValuesView(this);
            default:
                return super.values();
        }
    }

    /**
     * map.getClass() makes a null map fail with NullPointerException at construction rather than
     * on first use.
     */
    public MappedCollectionView(Map map, BinaryOperation binaryOperation) {
        this.kind = 0;
        map.getClass();
        this.source = map;
        this.owner = binaryOperation;
    }
}
