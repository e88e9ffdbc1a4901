/*
 * Restart lambda for the radio screen's ChannelCard. When the runtime restarts the scope, it calls
 * ChannelCard again with the stored arguments, with the composer typed as Composer.
 */
package app.iptv;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zaldetra.iptv.domain.model.LiveChannel;

/** ChannelCard's restart: composes it again with the same arguments. */
public final class ChannelCardLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LiveChannel channel;
    public final boolean isPlaying;
    public final ValueProvider onToggle;
    public final ComposeModifier modifier;
    /**
     * Changed flags of the original call; the runtime's second argument to invoke is not used.
     */
    public final int changed;

    public ChannelCardLambda(LiveChannel channel, boolean isPlaying, ValueProvider onToggle, ComposeModifier modifier, int changed) {
        this.channel = channel;
        this.isPlaying = isPlaying;
        this.onToggle = onToggle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is forced, and the flags go through updateChangedFlags before the call.
        RadioScreenKt.ChannelCard(channel, isPlaying, onToggle, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
