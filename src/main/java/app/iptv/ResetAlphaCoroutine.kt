/*
 * Fades the alpha of a FocusAnimationState to 0 as a two-argument suspend lambda. invoke creates a
 * fresh instance bound to the same state and starts invokeSuspend. The first pass builds a tween
 * with linearOutSlowIn easing and calls animateTo with this coroutine as continuation. If that
 * suspends, the resume in state 1 only rethrows a failure and then finishes with Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend and create: see SuspendLambdaBridge
package app.iptv

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResetAlphaCoroutine(
    val state: FocusAnimationState,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ResetAlphaCoroutine(state, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ResetAlphaCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                val state = this.state
                val targetValue: Any = 0.0f
                val animationSpec = tweenWithDefaults(150, 0, Easings.linearOutSlowIn, 2)
                // The label is set before animateTo, so resuming after the animation does not
                // start it again.
                label = 1
                if (animateTo(state.alpha, targetValue, animationSpec, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
