/*
 * Restart lambda for the live TV screen's ChannelItem. It keeps one item's channel, marks, focus
 * handle and callbacks, and composes the item again with them when the runtime restarts that
 * scope.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.domain.model.LiveChannel;

/** ChannelItem's restart: composes it again with the same arguments. */
public final class ChannelItemRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LiveChannel channel;
    public final boolean selected;
    public final boolean playing;
    public final FocusHandle focusHandle;
    public final ValueProvider onFocused;
    public final ValueProvider onClick;
    /**
     * Changed flags of the original call, used instead of invoke's second argument.
     */
    public final int changed;

    public ChannelItemRecompose(LiveChannel channel, boolean selected, boolean playing, FocusHandle focusHandle, ValueProvider onFocused, ValueProvider onClick, int changed) {
        this.channel = channel;
        this.selected = selected;
        this.playing = playing;
        this.focusHandle = focusHandle;
        this.onFocused = onFocused;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // ChannelItem takes the flags and composer first and the channel with its marks last, so
        // the order differs from the constructor's; bit 0 is forced.
        LiveTvScreenKt.ChannelItem(flags, (ComposerBase) composer, focusHandle, onFocused, onClick, channel, selected, playing);
        return kotlin.Unit.INSTANCE;
    }
}
