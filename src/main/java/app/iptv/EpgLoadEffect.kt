package app.iptv

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The selected channel changed: the view model takes it as its channel, which loads its programmes and favourite flag. */
class EpgLoadEffect(
    @JvmField val viewModel: PlaybackResolver,
    @JvmField val selectedChannel: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val channel = LiveTvScreenKt.getSelectedChannel(selectedChannel) ?: return
        viewModel.selectChannel(channel)
    }
}
