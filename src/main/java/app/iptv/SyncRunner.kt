/*
 * Runs RefreshBlock(scope, target) within coroutineScope, which returns only after every child
 * coroutine it starts has completed.
 */
package app.iptv

import kotlinx.coroutines.coroutineScope

internal class SyncRunner(private val target: RefreshTarget) : suspend (RefreshScope) -> Unit {
    override suspend fun invoke(scope: RefreshScope) {
        coroutineScope(RefreshBlock(scope, target))
    }
}
