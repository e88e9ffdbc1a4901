/*
 * Restart lambda for the radio screen's ChannelList. It keeps one call's arguments and changed
 * flags, and calls ChannelList again with them when the runtime restarts the scope.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.domain.model.LiveChannel;

import java.util.List;

/** ChannelList's restart (kind 1): composes it again with the same arguments. */
public final class ChannelListRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List channels;
    public final LiveChannel selected;
    public final InteractionSource focusRequester;
    public final boolean compact;
    public final ClickHandler onChannelSelected;
    public final ClickHandler onChannelPlay;
    public final ComposeModifier modifier;
    public final int changed;
    /**
     * kind only tags the lambda; ChannelList receives the other eight stored values.
     */
    public final int kind;

    public ChannelListRestart(List channels, LiveChannel selected, InteractionSource focusRequester, boolean compact, ClickHandler onChannelSelected, ClickHandler onChannelPlay, ComposeModifier modifier, int changed, int kind) {
        this.channels = channels;
        this.selected = selected;
        this.focusRequester = focusRequester;
        this.compact = compact;
        this.onChannelSelected = onChannelSelected;
        this.onChannelPlay = onChannelPlay;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer is cast to Composer, and the stored flags, with bit 0 forced, go through
        // updateChangedFlags first.
        RadioScreenKt.ChannelList(channels, selected, focusRequester, compact, onChannelSelected, onChannelPlay, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
