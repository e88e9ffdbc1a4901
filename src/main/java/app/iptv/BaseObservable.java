/*
 * Skeletal multi-value map. Subclasses supply the backing map and the collection views through the
 * create methods, and this base builds its other queries from asMap(), whose values are per-key
 * collections. entries(), keySet(), values() and asMap() each build their view on the first call
 * and cache it in a transient field, so later calls return the same object. equals, hashCode and
 * toString all delegate to asMap(), which keeps the three consistent with each other.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class BaseObservable implements MultiValueMap {
    public transient Collection entries;
    public transient Set keySetView;
    public transient Collection valuesView;
    public transient Map asMapView;

    public BaseObservable() {
    }

    public abstract Map createAsMap();

    public abstract Collection createEntries();

    public abstract Iterator createEntryIterator();

    public abstract Set createKeySet();

    public abstract Collection createValues();

    @Override
    public Collection entries() {
        Collection vect = this.entries;
        if (vect == null) {
            vect = createEntries();
            this.entries = vect;
        }
        return vect;
    }

    @Override
    public Map asMap() {
        Map reifiedOperationMarker = this.asMapView;
        if (reifiedOperationMarker == null) {
            reifiedOperationMarker = createAsMap();
            this.asMapView = reifiedOperationMarker;
        }
        return reifiedOperationMarker;
    }

    public boolean containsValue(Object obj) {
        // Scans each key's collection in turn and returns at the first hit, so a miss costs a pass
        // over every stored value.
        Iterator it = asMap().values().iterator();
        while (it.hasNext()) {
            if (((Collection) it.next()).contains(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object that) {
        // Any MultiValueMap implementation compares equal when its asMap view is equal, not just
        // instances of this class.
        return that == this || (that instanceof MultiValueMap && asMap().equals(((MultiValueMap) that).asMap()));
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    public final void putAllForKey(String key, ArrayList valueList) {
        // An empty list returns early, without ever calling get(key).
        if (!valueList.isEmpty()) {
            get(key).addAll(valueList);
        }
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Set keySet() {
        Set hmap = this.keySetView;
        if (hmap == null) {
            hmap = createKeySet();
            this.keySetView = hmap;
        }
        return hmap;
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        // An absent key gives null here, and the method then returns false without touching any
        // collection.
        Collection key = (Collection) asMap().get(obj);
        return key != null && key.remove(obj2);
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }

    @Override
    public Collection values() {
        Collection vect = this.valuesView;
        if (vect == null) {
            vect = createValues();
            this.valuesView = vect;
        }
        return vect;
    }
}
