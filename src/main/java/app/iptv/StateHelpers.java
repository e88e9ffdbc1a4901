/*
 * Thin wrappers for composable code. collectState subscribes to a StateFlow while the calling
 * composable stays in the composition and returns the latest value as a MutableValue;
 * collectReadable gives the same object under the read-only type. EmptyCoroutineContext keeps
 * collection on the composition's own context, and the zero masks leave change checks to the
 * runtime. compoundHash returns a key that stays stable for this call site across recompositions.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * State, clip and icon helpers under the names the live TV screen calls them by.
 */
public final class StateHelpers {
    private StateHelpers() {
    }

    // StateFlow.collectAsState(): the runtime's state (the MutableState produceState keeps), as a MutableValue
    public static MutableValue collectState(StateFlow flow, Composer composer) { return new MutableValue((MutableState) SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0)); }

    // StateFlow.collectAsState(), read as a ReadableValue
    public static ReadableValue collectReadable(StateFlow flow, Composer composer) { return collectState(flow, composer); }

    // Composer.compoundKeyHash
    public static int compoundHash(Composer composer) { return composer.getCompoundKeyHash(); }

    // Modifier.clip(shape)
    public static ComposeModifier clip(Modifier modifier, Shape shape) { return new ComposeModifier(ClipKt.clip(modifier, shape)); }

    // Icons.Filled.FullscreenExit
    public static IconVector exitIcon() { return LiveTvIcons.fullscreenExit(); }

    // Icons.Filled.SkipNext
    public static IconVector nextIcon() { return LiveTvIcons.skipNext(); }
}
