/*
 * A two-step state machine that starts a suspend block once, with receiver and itself as
 * continuation, then hands back the block's result when resumed.
 */
package app.iptv

import kotlin.coroutines.Continuation

class CoroutineStarter(
    completion: Continuation<Any?>,
    val receiver: Continuation<*>,
    val block: suspend (Any?) -> Any?
) : RestrictedContinuation(completion) {

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // Runs the block with this object as its continuation
                @Suppress("UNCHECKED_CAST")
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
            }
            // Second entry, when the suspended block resumes: its result is returned or its
            // failure rethrown, and any later entry throws.
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
