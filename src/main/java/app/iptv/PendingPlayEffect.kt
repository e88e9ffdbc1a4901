/*
 * A launched effect that plays a queued start channel once and then moves the focus to the channel
 * list.
 */
package app.iptv

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A channel set to play (the start channel): it plays through the play handler, is cleared, and the channels take the focus. */
class PendingPlayEffect(
    @JvmField val playChannel: ClickHandler,
    @JvmField val pendingPlay: MutableValue,
    @JvmField val channelsFocus: FocusHandle,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // When no channel is queued, the effect returns straight away and leaves the focus where
        // it is.
        val channel = LiveTvScreenKt.getPlayingChannel(pendingPlay) ?: return
        playChannel.invoke(channel)
        // Clearing the state after playing means a later run of the effect finds null and does not
        // replay the channel.
        pendingPlay.setValue(null)
        channelsFocus.requester.requestFocus()
    }
}
