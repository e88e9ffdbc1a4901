/*
 * Runs a suspending block with the given scope as its receiver and discards its result.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope

internal suspend fun scopedBlockCoroutine(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?) {
    block(scope)
}
