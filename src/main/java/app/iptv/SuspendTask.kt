/*
 * Lets Kotlin supply a task body that launch can call in its compiled scope-and-continuation form.
 */
package app.iptv

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A task written in Kotlin that the view models hand to launch in the compiled form of a suspend block, a Function2
 * of scope and continuation (`SharedHelpers.launchTask`, `launch(block = ...)`); [run] is its body.
 */
abstract class SuspendTask : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Unlike SuspendEffect, the scope is captured rather than passed as a receiver; an
        // argument that is not a CoroutineScope throws ClassCastException once the body starts.
        val body: suspend () -> Unit = { run(scope as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
