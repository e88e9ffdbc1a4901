/*
 * Gathers one-line forwards: a new MutableStateFlow, a clip wrapped as a ComposeModifier, the
 * refresh icon wrapped as a VectorIcon, and the home screen's channel tile. The wrappers are new
 * objects on every call. channelItem passes the composer and changed mask through untouched, so
 * the tile's own recomposition skipping works as if it were called directly.
 */
package app.iptv;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State-flow helpers under another name; each forwards to kotlinx.coroutines.flow.
 */
public final class StateFlows {
    private StateFlows() {
    }

    // StateFlowKt.MutableStateFlow
    public static <T> MutableStateFlow<T> newState(T value) { return StateFlowKt.MutableStateFlow(value); }

    // Modifier.clip
    public static ComposeModifier clip(Modifier modifier, Shape shape) { return new ComposeModifier(ClipKt.clip(modifier, shape)); }

    // The retry icon of the movie list's error ([ContentLambda3] kinds 10 and 17)
    public static VectorIcon primaryIcon() { return new VectorIcon(CardIcons.INSTANCE.getRefresh()); }

    // The home live widget's channel tile (ComposeItemLambda kind 2), HomeScreenKt.ChannelTile
    public static void channelItem(com.zaldetra.iptv.domain.model.LiveChannel channel, ValueProvider onClick, InteractionSource focus, ValueProvider onFocused, androidx.compose.runtime.Composer composer, int changed) { HomeScreenKt.ChannelTile(channel, onClick, focus, onFocused, composer, changed); }
}
