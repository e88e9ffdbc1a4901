/*
 * Works out once per run whether the empty-EPG message may show, and writes the answer into the
 * shared showEmpty state.
 */
package app.iptv

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Whether the programme list may say "no EPG info": only once loading has ended with no entries.
 */
class EpgVisibilityEffect(
    @JvmField val entries: List<*>,
    @JvmField val loading: Boolean,
    @JvmField val showEmpty: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        // False while loading, so the message never appears before the first result arrives.
        showEmpty.setValue(!loading && entries.isEmpty())
    }
}
