package app.iptv

/** A no-argument callback as the side rail holds one (its click, focus and D-pad actions): a [ValueProvider]. */
typealias Action = ValueProvider

/** A LaunchedEffect block as the side rail holds one: a [SuspendFunction2] (scope, continuation). */
typealias EffectBlock = SuspendFunction2

/** A MutableState as the side rail holds one: a [MutableState2]. */
typealias MutableValueState = MutableState2

/** The rail's collapse effect (copies the pending index into the current one): the first commit's [ClearStateCoroutine]. */
typealias FocusGainEffect = ClearStateCoroutine
