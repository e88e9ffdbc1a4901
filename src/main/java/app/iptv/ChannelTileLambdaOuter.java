/*
 * Restart lambda for the radio screen's ChannelTile. It keeps one tile's channel, marks,
 * callbacks, focus requester and changed flags, and composes the tile again with them when the
 * runtime restarts that scope.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.domain.model.LiveChannel;

/** ChannelTile's restart: composes it again with the same arguments. */
public final class ChannelTileLambdaOuter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LiveChannel channel;
    public final boolean isSelected;
    public final boolean compact;
    public final ValueProvider onFocused;
    public final ValueProvider onClick;
    public final InteractionSource focusRequester;
    /**
     * Changed flags of the original call; invoke uses these, not its own second argument.
     */
    public final int changed;

    public ChannelTileLambdaOuter(LiveChannel channel, boolean isSelected, boolean compact, ValueProvider onFocused, ValueProvider onClick, InteractionSource focusRequester, int changed) {
        this.channel = channel;
        this.isSelected = isSelected;
        this.compact = compact;
        this.onFocused = onFocused;
        this.onClick = onClick;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // ChannelTile takes the flags and composer first, then the focus requester and callbacks,
        // and the channel with its marks last; bit 0 is forced before updateChangedFlags.
        RadioScreenKt.ChannelTile(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, focusRequester, onFocused, onClick, channel, isSelected, compact);
        return kotlin.Unit.INSTANCE;
    }
}
