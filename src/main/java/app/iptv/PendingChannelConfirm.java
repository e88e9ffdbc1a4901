/*
 * Confirms a pending channel by reading it, clearing the pending state and then playing it.
 */
package app.iptv;

import com.zaldetra.iptv.domain.model.LiveChannel;

import kotlin.Unit;

/**
 * The pending channel's dialog confirmed: the pending state is cleared and the channel plays through the play
 * handler. kind is the tag the screen gives it (2).
 */
public final class PendingChannelConfirm implements ValueProvider {
    public final ClickHandler playChannel;
    public final int kind;
    public final MutableValue pending;

    public PendingChannelConfirm(ClickHandler playChannel, int kind, MutableValue pending) {
        this.playChannel = playChannel;
        this.kind = kind;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        // The channel is read before the state is cleared. If the two steps were swapped, the read
        // would always return null and nothing would play.
        LiveChannel channel = LiveTvScreenKt.getPendingChannel(pending);
        pending.setValue(null);
        // When nothing was pending, the state is still cleared and no play happens.
        if (channel != null) {
            playChannel.invoke(channel);
        }
        return Unit.INSTANCE;
    }
}
