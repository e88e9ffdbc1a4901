/*
 * Runs one authenticated call as a resumable two-argument suspend function. invoke builds a fresh
 * instance through create, which carries over the repository, session and extra argument and
 * stores the first argument as the request input, then starts invokeSuspend. That method passes
 * the input, the session's username and password and the argument to the repository's api.request.
 * It either reports suspension or returns the call's result, whether that came back at once or on
 * resume.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend and create: see SuspendLambdaBridge
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AuthenticatedRequest(
    completion: Continuation<*>?,
    @JvmField val repository: SeriesRepository,
    @JvmField val session: UserSession,
    @JvmField val argument: String
) : SuspendLambdaBase(2, completion), SuspendFunction2 {
    @JvmField
    var label: Int = 0

    @JvmField
    var input: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val param = AuthenticatedRequest(
            completion, this.repository, this.session, this.argument)
        param.input = value
        return param
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(p1 as String?, p2 as Continuation<*>?) as AuthenticatedRequest).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val input = this.input as String?
        val label = this.label
        // Label 1 marks a resume after api.request suspended; result then already holds the
        // request's outcome and is returned below.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val api = this.repository.api
            val session = this.session
            val username = session.username
            val password = session.password
            this.input = null
            this.label = 1
            result = api.request(
                input,
                username,
                password,
                this.argument,
                this
            )
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return result
    }
}
