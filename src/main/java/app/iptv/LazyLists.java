/*
 * Unwraps the app's ListState and forwards to Compose's LazyColumn and LazyRow. A null ListState
 * goes on as a null state argument, so the caller's defaults mask decides whether Compose
 * remembers a state of its own. The overscroll argument is always null, with bit 0x100 forced into
 * the defaults mask whatever the caller passed. The content handler is cast to Function1 and
 * becomes the list's LazyListScope builder, so the cast needs the handler to be a Function1. The
 * changed flags pass through as given.
 */
package app.iptv;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * LazyColumn and LazyRow under the names the live TV screen calls them by, the list state as it holds it.
 */
public final class LazyLists {
    /**
     * No instances; only the static forwarders are used.
     */
    private LazyLists() {
    }

    // LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content), the overscroll effect (0x100) at its default
    public static void lazyColumn(Modifier modifier, ListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, ClickHandler content, Composer composer, int changed, int defaults) { LazyDslKt.LazyColumn(modifier, state == null ? null : state.state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, null, (kotlin.jvm.functions.Function1) content, composer, changed, defaults | 0x100); }

    // LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content), the overscroll effect (0x100) at its default
    public static void lazyRow(Modifier modifier, ListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, ClickHandler content, Composer composer, int changed, int defaults) { LazyDslKt.LazyRow(modifier, state == null ? null : state.state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, null, (kotlin.jvm.functions.Function1) content, composer, changed, defaults | 0x100); }
}
