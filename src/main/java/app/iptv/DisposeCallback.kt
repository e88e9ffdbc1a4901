/*
 * Clears keepScreenOn on the held view when the effect leaves composition, so the flag does not
 * stay set after the screen is gone.
 */
package app.iptv

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

/** The dispose step of UiEffectLambda's keep-screen-on effect (kind 7): the view lets the screen go off again. */
class DisposeCallback(@JvmField val kind: Int, @JvmField val view: View) : DisposableEffectResult {
    override fun dispose() {
        view.keepScreenOn = false
    }
}
