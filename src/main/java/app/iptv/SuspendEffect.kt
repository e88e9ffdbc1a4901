/*
 * Lets Kotlin code supply an effect body that LaunchedEffect can call in its compiled two-argument
 * form.
 */
package app.iptv

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * An effect's suspend lambda as the live TV screen hands it to LaunchedEffect: a SuspendFunction2 called as
 * (scope, continuation), which runs [run] in that coroutine and answers as a suspend call does (its result, or
 * COROUTINE_SUSPENDED).
 */
abstract class SuspendEffect : SuspendFunction2 {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The scope arrives as the receiver, and run gets it back as its argument.
        val body: suspend CoroutineScope.() -> Unit = { run(this) }
        // Starting without interception runs the body at once on the caller's thread until its
        // first suspension.
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}
