package app.iptv

/** What UiEffectLambda's lifecycle observer (kind 4) is for: it hands the receiver's lifecycle events to a callback. */
interface LifecycleReceiver
