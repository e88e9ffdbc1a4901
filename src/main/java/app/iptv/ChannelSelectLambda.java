/*
 * Lazy grid content for the radio screen: one ChannelTile per channel position, each with its
 * selected mark, its possible hold on the grid's focus requester, and two ChannelItemAction
 * callbacks bound to its channel. All inputs are fixed values captured when the content is built.
 */
package app.iptv;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;

import com.zaldetra.iptv.domain.model.LiveChannel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The radio grid's content: a ChannelTile per channel. A tile shows as selected when its channel is the selected one;
 * focusing it selects the channel (TV), clicking it plays the channel. The list's focus requester goes on the
 * selected channel's tile, or on the first one while none is selected, so the initial focus lands there.
 */
public final class ChannelSelectLambda implements ClickHandler {
    public final List channels;
    public final LiveChannel selected;
    public final boolean compact;
    public final ClickHandler onChannelSelected;
    public final ClickHandler onChannelPlay;
    public final InteractionSource focusRequester;

    public ChannelSelectLambda(List channels, LiveChannel selected, boolean compact, ClickHandler onChannelSelected, ClickHandler onChannelPlay, InteractionSource focusRequester) {
        this.channels = channels;
        this.selected = selected;
        this.compact = compact;
        this.onChannelSelected = onChannelSelected;
        this.onChannelPlay = onChannelPlay;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope) {
        // LazyGridScope.items(count, key, span, contentType, itemContent)
        ((LazyGridScope) scope).items(channels.size(), null, null, index -> null, (Function4<LazyGridItemScope, Integer, Composer, Integer, Unit>) (item, index, composer, changed) -> {
            LiveChannel channel = (LiveChannel) channels.get(index);
            // Selection here compares whole channel objects through areEqual rather than matching
            // stream ids.
            boolean isSelected = KotlinChecks.areEqual(selected, channel);
            // With nothing selected, the first cell takes the requester; otherwise only the
            // selected tile does. If the selected channel is not in the list, no tile gets it.
            boolean takesFocus = selected == null ? index == 0 : isSelected;
            // Flags are 0. Focus calls onChannelSelected and a click calls onChannelPlay, each
            // with this tile's channel.
            RadioScreenKt.ChannelTile(0, ComposeHost.of(composer), takesFocus ? focusRequester : null, new ChannelItemAction(onChannelSelected, channel),
                    new ChannelItemAction(onChannelPlay, channel), channel, isSelected, compact);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
