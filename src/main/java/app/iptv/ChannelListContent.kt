/*
 * Lazy list content for the live TV screen's channels, in one of two modes chosen by the
 * constructor used. The column mode works on plain values fixed at construction; the phone mode
 * works on shared values it reads each time the content runs. In both modes, selected and playing
 * marks are matched by streamId, and each row's lambdas capture that row's channel.
 */
package app.iptv

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.zaldetra.iptv.domain.model.LiveChannel

/**
 * A channel list's items, for the two lists of the screen:
 * - the large screen's column (made with the list itself): a ChannelItem per channel, marked selected and playing by
 *   stream id, the selected one (else the first) holding the column's focus handle; focus and clicks report the
 *   channel through [onChannelFocused] and [onChannelClick];
 * - the phone's list (made with the screen's states): a ChannelCard per channel, a click going through ChannelSelect
 *   (the first click selects, the second asks to confirm).
 */
class ChannelListContent private constructor(
    @JvmField val channels: Any?,
    @JvmField val selectedChannel: Any?,
    @JvmField val focusHandle: FocusHandle?,
    @JvmField val playing: Any?,
    @JvmField val onChannelFocused: ClickHandler?,
    @JvmField val onChannelClick: ClickHandler,
    @JvmField val phone: Boolean,
) : ClickHandler {
    /**
     * Column mode. onChannelFocused is required here, which is what lets the column's focus lambda
     * assert it non-null.
     */
    constructor(
        channels: List<*>, selectedChannel: LiveChannel?, focusHandle: FocusHandle?, playingStreamId: String?,
        onChannelFocused: ClickHandler, onChannelClick: ClickHandler,
    ) : this(channels, selectedChannel, focusHandle, playingStreamId, onChannelFocused, onChannelClick, false)

    /**
     * Phone mode. Clicks go through a ChannelSelect over the same selection and pending values,
     * and no focus callback is kept.
     */
    constructor(
        channels: MutableValue, channelsFocus: FocusHandle, playChannel: ClickHandler, selected: MutableValue,
        streamId: MutableValue, pendingChannel: MutableValue,
    ) : this(channels, selected, channelsFocus, streamId, null, ChannelSelect(playChannel, selected, pendingChannel, 0), true)

    override fun invoke(scope: Any?): Any? {
        if (phone) phoneItems(scope as LazyListScope) else columnItems(scope as LazyListScope)
        return Unit
    }

    private fun columnItems(scope: LazyListScope) {
        val list = channels as List<*>
        val selected = selectedChannel as LiveChannel?
        val focusIndex = list.indexOfFirst { (it as LiveChannel).streamId == selected?.streamId }.coerceAtLeast(0)
        // Each item is marked playing when its stream id equals the id string given at
        // construction.
        scope.items(list.size) { index ->
            val channel = list[index] as LiveChannel
            LiveTvScreenKt.ChannelItem(
                0, ComposeHost.of(currentComposer), if (index == focusIndex) focusHandle else null,
                ValueProvider { onChannelFocused!!.invoke(channel) }, ValueProvider { onChannelClick.invoke(channel) },
                channel, channel.streamId == selected?.streamId, channel.streamId == playing,
            )
        }
    }

    private fun phoneItems(scope: LazyListScope) {
        // The list, selection and playing id are read once per run, so every card in one pass is
        // compared against the same reading.
        val list = LiveTvScreenKt.getChannelList(channels as MutableValue)
        val selected = LiveTvScreenKt.getSelectedChannel(selectedChannel as MutableValue)
        val playingId = LiveTvScreenKt.getSelectedStreamId(playing as MutableValue)
        scope.items(list.size) { index ->
            val channel = list[index] as LiveChannel
            LiveTvScreenKt.ChannelCard(
                channel, channel.streamId == selected?.streamId, channel.streamId == playingId,
                ValueProvider { onChannelClick.invoke(channel) }, ComposeHost.of(currentComposer), 0,
            )
        }
    }
}
