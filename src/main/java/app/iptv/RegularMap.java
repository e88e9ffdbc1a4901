/*
 * Keeps view-model providers by string key in insertion order, copied from the given map, with a
 * shared empty map alongside.
 */
package app.iptv;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The view-model map as built (ImmutableMap under another name): map key to provider. */
public final class RegularMap extends LinkedHashMap<String, Object> {
    /**
     * EMPTY is Collections.emptyMap, so any put on it throws UnsupportedOperationException.
     */
    @SuppressWarnings("rawtypes")
    public static final Map EMPTY = Collections.emptyMap();

    RegularMap(Map<String, Object> entries) {
        super(entries);
    }
}
