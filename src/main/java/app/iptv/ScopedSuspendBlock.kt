/*
 * Wraps a suspend block; run ignores the scope it is given and returns the block's result.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope as ScopeValue

internal class ScopedSuspendBlock(
    private val block: suspend () -> Any?
) {
    suspend fun run(scopeValue: ScopeValue): Any? = block()
}
