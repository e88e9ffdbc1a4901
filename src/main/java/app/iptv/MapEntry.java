/*
 * Entry of an ArrayBackedMap that fixes its key at creation and caches a slot index into the map's
 * key and value arrays. With a delegate Map present, reads and writes go there by key; otherwise
 * each access first rechecks the cached slot, since slots can move as other keys change.
 */
package app.iptv;

import java.util.Map;

public final class MapEntry extends BaseMapEntry {
    public final ArrayBackedMap map;
    public final Object key;
    public int index;

    public MapEntry(ArrayBackedMap map, int index) {
        this.map = map;
        Object sentinel = ArrayBackedMap.SENTINEL;
        this.key = map.keyArray()[index];
        this.index = index;
    }

    // Re-resolves the cached index when the backing arrays have changed.
    public final void updateIndex() {
        int index = this.index;
        Object key = this.key;
        ArrayBackedMap map = this.map;
        // The slot is stale when it is -1, past the map size, or holds another key; it is then
        // looked up again by key, with -1 meaning the key is gone.
        if (index == -1 || index >= map.size() || !ObjectUtils.isEqual(key, map.keyArray()[index])) {
            Object sentinel = ArrayBackedMap.SENTINEL;
            this.index = map.indexOf(key);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        ArrayBackedMap map = this.map;
        Map delegate = map.delegateMap();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        updateIndex();
        int idx = this.index;
        return idx == -1 ? null : map.valueArray()[idx];
    }

    @Override
    public final Object setValue(Object value) {
        ArrayBackedMap map = this.map;
        Map delegate = map.delegateMap();
        Object key = this.key;
        if (delegate != null) {
            return delegate.put(key, value);
        }
        updateIndex();
        int idx = this.index;
        // If the key was removed since, the write puts it back through the map and reports no
        // previous value.
        if (idx == -1) {
            map.put(key, value);
            return null;
        }
        Object oldValue = map.valueArray()[idx];
        map.valueArray()[this.index] = value;
        return oldValue;
    }
}
