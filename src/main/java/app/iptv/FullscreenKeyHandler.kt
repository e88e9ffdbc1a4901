/*
 * Turns a key into a step through the channel list (-1, +1, or 0 for OK). It finds the playing
 * channel by stream id, updates the selection and playback, and then shows the controls.
 */
package app.iptv

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.input.key.KeyEvent
import com.zaldetra.iptv.domain.model.LiveChannel
import kotlinx.coroutines.CoroutineScope

/**
 * The remote's keys in full screen: up and channel-up play the channel before the playing one, down and channel-down
 * the one after it, each shown with the controls for 3.5 s; OK (centre or enter) shows the controls. Other keys, and
 * key releases, are left to the rest of the screen.
 */
class FullscreenKeyHandler(
    @JvmField val playChannel: ClickHandler,
    @JvmField val scope: CoroutineScope,
    @JvmField val channels: MutableValue,
    @JvmField val streamId: MutableValue,
    @JvmField val selectedChannel: MutableValue,
    @JvmField val controlsVisible: MutableValue,
    @JvmField val controlsJob: MutableValue,
    @JvmField val fullscreen: MutableValue,
) : ClickHandler {
    override fun invoke(value: Any?): Any? {
        val event = (value as KeyEvent).nativeKeyEvent
        val step = when (event.keyCode) {
            AndroidKeyEvent.KEYCODE_DPAD_UP, AndroidKeyEvent.KEYCODE_CHANNEL_UP -> -1
            AndroidKeyEvent.KEYCODE_DPAD_DOWN, AndroidKeyEvent.KEYCODE_CHANNEL_DOWN -> 1
            AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER -> 0
            else -> return false
        }
        // A release of one of these keys is reported as handled, so it does not reach other
        // handlers either.
        if (event.action != AndroidKeyEvent.ACTION_DOWN) return true
        if (step != 0) {
            val list = LiveTvScreenKt.getChannelList(channels)
            val index = list.indexOfFirst { (it as LiveChannel).streamId == LiveTvScreenKt.getSelectedStreamId(streamId) }
            // getOrNull stops at both ends without wrapping: on the first of five channels, up
            // looks at index -1 and finds nothing. In that case, and when the playing channel is
            // not in the list, the handler returns before showing the controls.
            val target = list.getOrNull(index + step) as LiveChannel?
            if (index < 0 || target == null) return true
            // The selection is updated before playChannel starts the stream.
            selectedChannel.setValue(target)
            playChannel.invoke(target)
        }
        ControlsTimer.show(scope, controlsVisible, controlsJob)
        return true
    }
}
