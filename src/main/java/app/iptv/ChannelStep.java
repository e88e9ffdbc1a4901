/*
 * Steps playback one channel back or forward in the shared list from a fixed starting index, then
 * keeps the full-screen controls up through ControlsTimer.
 */
package app.iptv;

import com.zaldetra.iptv.domain.model.LiveChannel;

import java.util.List;

import kotlin.Unit;

/**
 * The phone's full-screen previous (kind 0) and next (kind 1) buttons: the channel before or after index, the playing
 * one's place in the list, is selected and played, and the controls stay up for another 3.5 s.
 */
public final class ChannelStep implements ValueProvider {
    public final int index;
    public final ClickHandler playChannel;
    public final ScopeRef scope;
    public final MutableValue channels;
    public final MutableValue selected;
    public final MutableValue job;
    public final MutableValue visible;
    public final int kind;

    public ChannelStep(int index, ClickHandler playChannel, ScopeRef scope, MutableValue channels, MutableValue selected, MutableValue job, MutableValue visible, int kind) {
        this.index = index;
        this.playChannel = playChannel;
        this.scope = scope;
        this.channels = channels;
        this.selected = selected;
        this.job = job;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List list = LiveTvScreenKt.getChannelList(channels);
        // Kind 0 steps back; any other kind steps forward.
        int target = kind == 0 ? index - 1 : index + 1;
        // There is no wrap-around: stepping back from index 0, or forward from the last index,
        // does nothing. A negative starting index also does nothing.
        if (index >= 0 && target >= 0 && target < list.size()) {
            LiveChannel channel = (LiveChannel) list.get(target);
            // The selection moves before playback so the list marks the new channel, and the
            // controls timer restarts only after a successful step.
            selected.setValue(channel);
            playChannel.invoke(channel);
            ControlsTimer.show(scope, visible, job);
        }
        return Unit.INSTANCE;
    }
}
