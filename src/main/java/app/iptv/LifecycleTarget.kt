package app.iptv

/** What UiEffectLambda's lifecycle observer (kind 2) is for: it hands the target's lifecycle events to a callback. */
interface LifecycleTarget
