/*
 * Two-step channel chooser for the phone list. A first click moves the shared selection, a repeat
 * click fills the shared pending value, and playback is left to whatever confirms the pending
 * channel.
 */
package app.iptv;

import com.zaldetra.iptv.domain.model.LiveChannel;

import kotlin.Unit;

/**
 * A channel chosen in the list ("press OK to play"): the first choice of a channel only selects it; choosing the
 * selected channel again stores it as pending, and the screen's dialog asks to confirm before PendingChannelConfirm
 * plays it. Nothing changes while a channel is already pending. kind is the tag the screen gives it (0).
 */
public final class ChannelSelect implements ClickHandler {
    public final ClickHandler playChannel;
    public final MutableValue selected;
    public final MutableValue pending;
    public final int kind;

    public ChannelSelect(ClickHandler playChannel, MutableValue selected, MutableValue pending, int kind) {
        this.playChannel = playChannel;
        this.selected = selected;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LiveChannel channel = (LiveChannel) value;
        Checks.checkNotNullParameter(channel, "ch");
        // While a channel awaits confirmation, every click is ignored, so the pending channel
        // cannot be replaced.
        if (LiveTvScreenKt.getPendingChannel(pending) != null) {
            return Unit.INSTANCE;
        }
        LiveChannel current = LiveTvScreenKt.getSelectedChannel(selected);
        // With A selected, clicking B makes B selected; clicking B again makes B pending. Matching
        // is by streamId.
        if (current == null || !Checks.areEqual(current.getStreamId(), channel.getStreamId())) {
            selected.setValue(channel);
        } else {
            pending.setValue(channel);
        }
        return Unit.INSTANCE;
    }
}
