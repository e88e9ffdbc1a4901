/*
 * Holds one Compose LazyGridState in a final field set at construction; the wrapper adds no
 * behaviour, so scroll position lives wholly in state.
 */
package app.iptv;

/**
 * A LazyGridState as the radio screen holds it; state is the real one, which EffectsKt.lazyVerticalGrid hands on.
 */
public final class LazyGridState {
    public final androidx.compose.foundation.lazy.grid.LazyGridState state;

    public LazyGridState(androidx.compose.foundation.lazy.grid.LazyGridState state) {
        this.state = state;
    }
}
