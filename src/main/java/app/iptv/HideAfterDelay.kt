/*
 * Hides something after a pause. invoke makes a fresh instance through create, which keeps only
 * the visible state, and then starts invokeSuspend. On label 0 it sets label 1 and calls delay for
 * 3500 ms. Once the delay returns or the coroutine resumes, visible is set to false and Unit is
 * returned.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend and create: see SuspendLambdaBridge
package app.iptv

import app.iptv.MutableState2 as MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class HideAfterDelay(
    @JvmField val visible: MutableState,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return HideAfterDelay(this.visible, completion)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>?) as HideAfterDelay).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(source: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(source)
        } else {
            Results.throwOnFailure(source)
            this.label = 1
            if (DelayKt.delay(3500L, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Reached only once delay has returned directly, or the frame has been resumed at label 1
        // and passed the result check.
        this.visible.setValue(false)
        return Unit
    }
}
