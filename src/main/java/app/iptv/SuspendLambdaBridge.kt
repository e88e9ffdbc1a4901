// The state machines written in Kotlin override invokeSuspend(Any?) and create(Any?, Continuation<*>?), which have
// the JVM signatures of BaseContinuationImpl.invokeSuspend(Result<Any?>) and create(Any?, Continuation<*>): on the
// JVM they are those methods, and Kotlin reports them as accidental overrides (and, where a subclass declares no
// create, the two creates as an inherited clash), which their files suppress.
@file:Suppress("ACCIDENTAL_OVERRIDE")

package app.iptv

import kotlin.coroutines.Continuation

/**
 * Lets Kotlin subclasses of SuspendLambda implement invokeSuspend under its JVM type, invokeSuspend(Any?), which
 * SuspendLambda declares abstract again: Kotlin takes this class's invokeSuspend(Result<Any?>) as the implementation
 * of the standard library's, and on the JVM SuspendLambda's abstract redeclaration replaces it, so it never runs.
 */
abstract class SuspendLambdaBridge(arity: Int, completion: Continuation<*>?) : SuspendLambdaRoot(arity, completion) {
    /**
     * The body exists to satisfy Kotlin, which would otherwise demand the Result-typed
     * invokeSuspend from every Kotlin subclass; throwing AbstractMethodError makes any call that
     * does land here fail the way a call to an unimplemented abstract method does.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = throw AbstractMethodError("invokeSuspend")

    /** BaseContinuationImpl.create(value, completion), with the completion typed as the Java state machines have it. */
    open fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = super.create(value, completion!!)
}
