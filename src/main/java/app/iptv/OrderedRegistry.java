/*
 * Holds a single LinkedHashMap, which keeps entries in insertion order.
 */
package app.iptv;

import java.util.LinkedHashMap;

public final class OrderedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
