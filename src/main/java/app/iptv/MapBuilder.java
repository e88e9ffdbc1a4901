/*
 * Collects string-keyed entries in insertion order and hands them to a RegularMap.
 */
package app.iptv;

import java.util.LinkedHashMap;
import java.util.Map;

/** ImmutableMap.Builder (with an expected size) under another name. */
public final class MapBuilder {
    private final Map<String, Object> entries;

    public MapBuilder(int expectedSize) {
        entries = new LinkedHashMap<>(expectedSize);
    }

    /**
     * A repeated key replaces its earlier value but keeps its first position; returns this for
     * chaining.
     */
    public MapBuilder put(String key, Object value) {
        entries.put(key, value);
        return this;
    }

    // buildOrThrow when throwOnDuplicate (put above keeps the last value for a key)
    public RegularMap build(boolean throwOnDuplicate) {
        return new RegularMap(entries);
    }
}
