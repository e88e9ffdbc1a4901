/*
 * Waits for one pointer event in the Main pass and returns whatever EventScopes.awaitEvent gives
 * back. create stores the first argument, an AwaitPointerEventScope, as input on a new instance.
 * invoke then runs invokeSuspend, which passes that scope to awaitEvent. The result is returned
 * directly or, if the wait suspends, delivered on resume at label 1.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend and create: see SuspendLambdaBridge
package app.iptv

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as EventScope
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MainDispatchTask(
    arity: Int,
    completion: Continuation<*>?
) : SuspendLambdaBase(arity, completion), SuspendFunction2 {
    @JvmField
    var label: Int = 0

    @JvmField
    var input: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        // create always uses arity 2, whatever arity this instance was built with.
        val task = MainDispatchTask(2, completion)
        task.input = value
        return task
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as EventScope?, p2 as Continuation<*>?) as MainDispatchTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val scope = this.input as EventScope?
            this.label = 1
            result = EventScopes.awaitEvent(scope, EventPass.Main, this)
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return result
    }
}
