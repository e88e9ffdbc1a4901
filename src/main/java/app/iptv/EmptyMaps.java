package app.iptv;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * kotlin.collections.EmptyMap under another name.
 */
public final class EmptyMaps {
    private EmptyMaps() {
    }

    // EmptyMap.INSTANCE (MapsKt.emptyMap)
    public static final Map<Object, Object> instance = MapsKt.emptyMap();
}
