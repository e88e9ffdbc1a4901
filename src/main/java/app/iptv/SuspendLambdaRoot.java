/*
 * Lets Kotlin extend the standard library's SuspendLambda through this Java subclass.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin code can't name (it is internal to the standard library),
 * for SuspendLambdaBridge to extend.
 */
public abstract class SuspendLambdaRoot extends kotlin.coroutines.jvm.internal.SuspendLambda {
    // SuspendLambda(arity, completion)
    @SuppressWarnings("unchecked")
    public SuspendLambdaRoot(int arity, Continuation<?> completion) {
        // The cast only retypes the generic parameter, which erasure drops, so no check happens at
        // run time.
        super(arity, (Continuation<Object>) completion);
    }
}
