/*
 * Holds a CompositionLocalMap behind the app's many marker interfaces, so one object can go
 * wherever any of them is expected. Equality and hashing follow the wrapped map.
 */
package app.iptv;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.Objects;

/**
 * Composer.currentCompositionLocalMap as ik.n() hands it out; ComposerUpdate.set hands the map itself to the node.
 */
public final class LocalMap implements u40, CompositionContext, ComposeScopeSnapshot, Density, CurrentValues, CompositionScope, LocalValueMap, LocalsMap, LocalValues, LocalValuesMap {
    public final CompositionLocalMap map;

    public LocalMap(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another LocalMap whose map is equal; two null maps count as equal.
        return other instanceof LocalMap && Objects.equals(map, ((LocalMap) other).map);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(map);
    }
}
