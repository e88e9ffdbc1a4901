/*
 * A fixed key-value pair for maps. Both parts are set once in the constructor, and setValue always
 * throws UnsupportedOperationException, so the entry cannot be changed through the Map.Entry API.
 */
package app.iptv;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object k, Object v) {
        this.key = k;
        this.value = v;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object v) {
        throw new UnsupportedOperationException();
    }
}
