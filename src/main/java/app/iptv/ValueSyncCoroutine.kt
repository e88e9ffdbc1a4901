/*
 * Syncs target into syncer with specState's value unless the syncer's flow already equals it, then
 * hands syncer.currentValue() to callbackState's callback if one is set.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

class ValueSyncCoroutine(
    private val target: Any?,
    private val syncer: ValueSyncer,
    private val specState: fY<SyncSpec>,
    private val callbackState: fY<((Any?) -> Unit)?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (target == syncer.stateFlow.value) return
        val root = specState.value
        syncer.sync(target, root)
        val root2 = callbackState.value
        root2?.invoke(syncer.currentValue())
    }
}
