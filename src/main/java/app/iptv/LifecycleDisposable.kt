package app.iptv

import androidx.lifecycle.LifecycleOwner

/** The dispose step of UiEffectLambda's lifecycle effects (kinds 6 and 10): DisposableCallback's kinds 6 and 10 remove the observer. */
class LifecycleDisposable(owner: LifecycleOwner, kind: Int, observer: LifecycleObserverLambda) :
    DisposableCallback(owner, kind, observer)
