/*
 * Runs as a coroutine effect for the channel list. It either re-focuses the list on a selection
 * still in it or clears a selection that is no longer there; while channelRestored is set, it does
 * nothing.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A channel list come in for the chosen category: once per list, a selected channel still in it takes the focus
 * again; a selection from another list is dropped. A start channel still to be shown is left to its own effect.
 */
class ChannelListEffect(
    @JvmField val channels: MutableValue,
    @JvmField val selectedChannel: MutableValue,
    @JvmField val hasStartChannel: MutableValue,
    @JvmField val channelRestored: MutableValue,
    @JvmField val channelsFocus: FocusHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val list = LiveTvScreenKt.getChannelList(channels)
        // An empty list returns before the flag is set, so the check still runs once channels
        // arrive.
        if (list.isEmpty() || LiveTvScreenKt.getFlag(channelRestored) || LiveTvScreenKt.getFlag(hasStartChannel)) return
        // The flag is set before the selection is looked at, so a list with nothing selected also
        // counts as handled.
        LiveTvScreenKt.setFlag(channelRestored, true)
        val selected = LiveTvScreenKt.getSelectedChannel(selectedChannel) ?: return
        if (list.any { (it as LiveChannel).streamId == selected.streamId }) channelsFocus.requester.requestFocus()
        else selectedChannel.setValue(null)
    }
}
