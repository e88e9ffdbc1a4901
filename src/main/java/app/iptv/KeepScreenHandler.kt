package app.iptv

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

/**
 * Keeps the screen on while a channel plays or full screen is on (View.setKeepScreenOn), and lets it go when the
 * effect is disposed. kind is the tag the screen gives it (0).
 */
class KeepScreenHandler(
    @JvmField val view: View,
    @JvmField val playing: MutableValue,
    @JvmField val fullscreen: MutableValue,
    @JvmField val kind: Int,
) : ClickHandler {
    override fun invoke(scope: Any?): Any? {
        view.keepScreenOn = LiveTvScreenKt.getFlag(playing) || LiveTvScreenKt.getFlag(fullscreen)
        return object : DisposableEffectResult {
            override fun dispose() {
                view.keepScreenOn = false
            }
        }
    }
}
