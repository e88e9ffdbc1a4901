/*
 * Takes the mutex and receiver from the owner and wraps the block with the owner in GuardedBlock.
 * It then runs MutexScopeBlock inside coroutineScope, so invoke returns only after all child work
 * ends.
 */
package app.iptv

import kotlinx.coroutines.coroutineScope

class SyncFlowCollector(
    private val owner: ExclusiveStateOwner,
    private val priority: ExclusivePriority,
    private val block: suspend (ExclusiveScope) -> Unit,
) {
    suspend operator fun invoke() {
        val owner = this.owner
        val mutex = owner.mutex
        val receiver = owner.receiver
        val guarded = GuardedBlock(owner, block)
        coroutineScope(MutexScopeBlock(priority, mutex, guarded, receiver))
    }
}
