/*
 * Runs the block on the given scope and forwards its outcome to the deferred, so whoever awaits it
 * gets the value or the thrown error.
 */
package app.iptv

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

class ResultWrappingLambda(
    val result: CompletableDeferred<Any?>,
    val block: suspend CoroutineScope.() -> Any?
) {

    suspend fun run(scope: CoroutineScope) {
        // Any throwable of the block completes the deferred exceptionally
        val value = runCatching { block.invoke(scope) }
        val error = value.exceptionOrNull()
        // A block that returns null completes normally with null.
        if (error == null) result.complete(value.getOrNull())
        else result.completeExceptionally(error)
    }
}
