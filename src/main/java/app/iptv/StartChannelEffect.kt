/*
 * A one-shot coroutine effect that looks for the channel matching initialStreamId in the current
 * list and starts it. The autoStarted state is the guard shared between runs.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.LiveChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The start channel ([initialStreamId], e.g. when the screen is opened on a channel or reconnects): once it is in the
 * channel list, it is selected, scrolled to and handed to the pending-play effect, which plays it; then [onReconnect]
 * is told. It happens once.
 */
class StartChannelEffect(
    @JvmField val initialStreamId: String?,
    @JvmField val channelListState: ListState,
    @JvmField val onReconnect: ValueProvider?,
    @JvmField val autoStarted: MutableValue,
    @JvmField val channels: MutableValue,
    @JvmField val pendingPlay: MutableValue,
    @JvmField val selectedChannel: MutableValue,
    @JvmField val hasStartChannel: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // Returns early when no start channel was given or when a run has already taken it, so
        // later runs do nothing.
        if (initialStreamId == null || LiveTvScreenKt.getFlag(autoStarted)) return
        val list = LiveTvScreenKt.getChannelList(channels)
        val index = list.indexOfFirst { (it as LiveChannel).streamId == initialStreamId }
        // An id not yet in the list leaves the flag unset, so a later run can still find the
        // channel.
        if (index < 0) return
        val channel = list[index] as LiveChannel
        // The flag is set before the suspending scroll, so from here on any later run stops at the
        // first check.
        LiveTvScreenKt.setFlag(autoStarted, true)
        selectedChannel.setValue(channel)
        channelListState.state.scrollToItem(index)
        // Playback is left to the effect that reads this value; hasStartChannel then turns false
        // because the channel has been handed over.
        pendingPlay.setValue(channel)
        LiveTvScreenKt.setFlag(hasStartChannel, false)
        onReconnect?.invoke()
    }
}
