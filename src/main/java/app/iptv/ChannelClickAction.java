/*
 * Click action for one channel row: it writes the row's channel into the shared selection, then
 * calls the handler with it.
 */
package app.iptv;

import com.zaldetra.iptv.domain.model.LiveChannel;

/**
 * A channel row's click (ChannelListItem): the row's channel becomes the list's selected one and goes to the click
 * handler.
 */
public final class ChannelClickAction implements ValueProvider {
    public final LiveChannel channel;
    public final ClickHandler onClick;
    public final MutableState2 selectedChannel;

    public ChannelClickAction(LiveChannel channel, ClickHandler onClick, MutableState2 selectedChannel) {
        this.channel = channel;
        this.onClick = onClick;
        this.selectedChannel = selectedChannel;
    }

    @Override
    public Object invoke() {
        // The selection is written first, so the handler already sees this channel as selected.
        selectedChannel.setValue(channel);
        return onClick.invoke(channel);
    }
}
