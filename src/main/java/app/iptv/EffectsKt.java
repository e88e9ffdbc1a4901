package app.iptv;

import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The runtime's effects and foundation's LazyVerticalGrid under the names the radio screen calls them by.
 */
public final class EffectsKt {
    private EffectsKt() {
    }

    // DisposableEffect(key1, effect)
    public static void disposableEffect(Object key, ClickHandler effect, Composer composer) { androidx.compose.runtime.EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0); }

    // LaunchedEffect(key1, block)
    public static void launchedEffect(Composer composer, SuspendBlock block, Object key) { androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0); }

    // LaunchedEffect(key1, key2, block)
    public static void launchedEffectWithTwoKeys(Object key1, Object key2, SuspendBlock block, Composer composer) { androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0); }

    // LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content):
    // the overload with overscrollEffect, left at its default (bit 9 of the mask); the changed bits of the first ten parameters keep their places
    public static void lazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, boolean reverseLayout, SpacedArrangement verticalArrangement, SpacedArrangement horizontalArrangement, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, ClickHandler content, Composer composer, int changed, int defaults) { LazyGridDslKt.LazyVerticalGrid(columns, modifier, state.state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, null, (Function1) content, composer, changed, 0, defaults | 0x200); }
}
