/*
 * Presents the values of an ObjectMap as a collection: size is the map's count, contains asks
 * containsValue, and each iterator walks the map from its root using eight fresh segments.
 */
package app.iptv;

import java.util.Iterator;

public final class MapValuesView extends BaseCollection {
    public final ObjectMap map;

    public MapValuesView(ObjectMap objectMap) {
        this.map = objectMap;
    }

    @Override
    public final int getSize() {
        ObjectMap objectMap = this.map;
        objectMap.getClass();
        return objectMap.count;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        Segment[] segmentArr = new Segment[8];
        for (int i = 0; i < 8; i++) {
            segmentArr[i] = new SegmentImpl(2);
        }
        return new MapValueIterator(this.map.root, segmentArr);
    }
}
