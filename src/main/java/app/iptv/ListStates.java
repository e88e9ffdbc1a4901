/*
 * Remembers a LazyListState starting at item 0, offset 0, and wraps it; the wrapper is new on each
 * call while the remembered state persists across recomposition.
 */
package app.iptv;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * rememberLazyListState under the name the live TV screen calls it by.
 */
public final class ListStates {
    private ListStates() {
    }

    // rememberLazyListState()
    public static ListState rememberListState(Composer composer) { return new ListState(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3)); }
}
