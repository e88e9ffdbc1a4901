/*
 * Requests focus on its handle as soon as it is invoked. It ignores the scope and continuation and
 * returns Unit without suspending.
 */
package app.iptv

import kotlin.coroutines.Continuation

/**
 * The episode menu's launched effect (a SuspendFunction2 the runtime calls as (scope,
 * continuation)): when the menu opens, its play button, which [focus] is attached to, takes focus.
 */
class InteractionCollector(private val focus: FocusHandle, continuation: Continuation<*>?) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        focus.requestFocus()
        return Unit
    }
}
