/*
 * Wraps a single-argument block as a two-argument suspend lambda. invoke builds a fresh instance
 * through create, which ignores the first argument, and runs the block with that instance as its
 * continuation. The block's own result is dropped, and the coroutine finishes with Unit either at
 * once or when resumed in state 1.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend and create: see SuspendLambdaBridge
package app.iptv

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class InvokeBlockCoroutine(
    completion: Continuation<*>?,
    val block: (Any?) -> Any?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return InvokeBlockCoroutine(completion, block)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as InvokeBlockCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                // Set before calling the block, so a resume after suspension lands in branch 1 and
                // does not run the block twice.
                label = 1
                if (block(this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
