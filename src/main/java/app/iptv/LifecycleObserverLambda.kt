/*
 * Bridges lifecycle callbacks to a ClickHandler: each state change passes only the event on, never
 * its source owner, and target and kind are held but not read here.
 */
package app.iptv

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** UiEffectLambda's lifecycle observer (kinds 0 and 2): each lifecycle event goes to [onEvent]; [target] is kept. */
class LifecycleObserverLambda(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val onEvent: ClickHandler) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onEvent.invoke(event)
    }
}
