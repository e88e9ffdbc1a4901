/*
 * Wraps the state and the caller's coroutine context in a CoroutineScope2 and passes that scope to
 * the player-state block.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

internal class ProgressFlowCollector(
    private val block: PlayerStateLambda,
    private val state: MutableStateFlow2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stateScope = CoroutineScope2(state, scope.coroutineContext)
        block.invoke(stateScope)
    }
}
