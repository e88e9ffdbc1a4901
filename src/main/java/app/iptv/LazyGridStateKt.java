/*
 * Remembers a grid state in the current composition and wraps it: the wrapper is new on every
 * call, but the Compose state inside is the remembered one and survives recomposition.
 */
package app.iptv;

import androidx.compose.runtime.Composer;

/**
 * rememberLazyGridState under the name the radio screen calls it by.
 */
public final class LazyGridStateKt {
    private LazyGridStateKt() {
    }

    // rememberLazyGridState() (first visible item 0, offset 0)
    public static LazyGridState rememberLazyGridState(Composer composer) { return new LazyGridState(androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3)); }
}
