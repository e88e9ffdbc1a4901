/*
 * Restart lambda for the live TV screen's ChannelCard, separate from the radio one. It keeps the
 * card's channel, focused and playing marks and click action, and composes the card again with
 * them when the runtime restarts its scope.
 */
package app.iptv;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.domain.model.LiveChannel;

/** ChannelCard's restart: composes it again with the same arguments. */
public final class ChannelCardRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LiveChannel channel;
    public final boolean focused;
    public final boolean playing;
    public final ValueProvider onClick;
    public final int changed;

    public ChannelCardRecompose(LiveChannel channel, boolean focused, boolean playing, ValueProvider onClick, int changed) {
        this.channel = channel;
        this.focused = focused;
        this.playing = playing;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // OR-ing in 1 forces the rerun, and updateChangedFlags readies the flags for the call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LiveTvScreenKt.ChannelCard(channel, focused, playing, onClick, (ComposerBase) composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
