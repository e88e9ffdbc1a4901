/*
 * Adapts LazyListScope.items for callers that pass a defaults bit mask: with bit 2 set the key is
 * dropped, so items are keyed by position, and the content type lambda answers null for every
 * index.
 */
package app.iptv;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * LazyListScope.items with its defaults, as the list contents call it.
 */
public final class LazyListHelpers {
    private LazyListHelpers() {
    }

    // LazyListScope.items(count, key, contentType, itemContent); the key (mask 2) at its default is none, the content type (mask 4) is always the default, none
    public static void items(LazyListScope scope, int count, Function1 key, Function4 itemContent, int defaults) { scope.items(count, (defaults & 2) != 0 ? null : key, index -> null, itemContent); }
}
