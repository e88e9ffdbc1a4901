package app.iptv

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/** The dispose step of UiEffectLambda's lifecycle effects (kinds 6 and 10): the observer is removed. */
class LifecycleDisposable(@JvmField val owner: LifecycleOwner, @JvmField val kind: Int, @JvmField val observer: LifecycleObserverLambda) :
    DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
