/*
 * Suspends 16 ms, then hands System.nanoTime() to the callback and returns its result.
 */
package app.iptv

import kotlinx.coroutines.delay

class DelayedInvokeSuspendLambda<R>(private val callback: (Long) -> R) {
    internal suspend fun invoke(): R {
        delay(16L)
        val nanoTime = System.nanoTime()
        return callback.invoke(nanoTime)
    }
}
