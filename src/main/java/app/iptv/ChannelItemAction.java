/*
 * Binds a handler to one channel so that a tile callback taking no argument can call it; the
 * handler's result is dropped and Unit is returned.
 */
package app.iptv;

import com.zaldetra.iptv.domain.model.LiveChannel;

/** A radio grid item's action: the list's handler (select or play), run for the item's channel. */
public final class ChannelItemAction implements ValueProvider {
    public final ClickHandler handler;
    public final LiveChannel channel;

    public ChannelItemAction(ClickHandler handler, LiveChannel channel) {
        this.handler = handler;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        handler.invoke(channel);
        return kotlin.Unit.INSTANCE;
    }
}
