/*
 * EMPTY is Kotlin's read-only empty set; any attempt to add to it throws
 * UnsupportedOperationException.
 */
package app.iptv;

import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * kotlin.collections.EmptySet under another name.
 */
public final class CacheSets {
    private CacheSets() {
    }

    // EmptySet.INSTANCE (SetsKt.emptySet)
    public static final Set<Object> EMPTY = SetsKt.emptySet();
}
