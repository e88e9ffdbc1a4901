/*
 * Runs one piece of collection work as a two-argument suspend lambda. create copies host and
 * source into a fresh instance and stores the invoke argument as its scope. invokeSuspend then
 * starts CollectWork on the shared dispatcher through asyncWithDefaults and awaits it. A resume
 * after suspension only rethrows a failure and returns the awaited value.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend and create: see SuspendLambdaBridge
package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectCoroutine(
    completion: Continuation<*>?,
    val host: CollectHost,
    val source: CollectSource,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so invoke must receive a scope
     * as its first argument.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = FlowCollectCoroutine(completion, host, source)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as FlowCollectCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var value = result
        when (label) {
            0 -> {
                throwOnFailure(value)
                val scope = this.scope as CoroutineScope
                val dispatcher = SchedulerHolder.instance.dispatcher
                val deferred = asyncWithDefaults(scope, dispatcher, CollectWork(null, host, source), 2)
                // The label is set before awaiting, so a resume after suspension enters branch 1
                // instead of starting the work again.
                label = 1
                value = deferred.await(this)
                if (value === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> throwOnFailure(value)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return value
    }
}
