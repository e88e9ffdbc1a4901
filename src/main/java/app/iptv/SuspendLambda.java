/*
 * Exposes the standard library's SuspendLambda to the Java state machines and declares
 * invokeSuspend abstract again on the erased Object type.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

/**
 * Base class of the compiled suspend lambdas: kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin code can't
 * name (it is internal to the standard library), through SuspendLambdaRoot and SuspendLambdaBridge.
 */
public abstract class SuspendLambda extends SuspendLambdaBridge {
    // SuspendLambda(arity, completion)
    public SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    // BaseContinuationImpl.invokeSuspend(result), under its JVM type, for the Kotlin state machines to override
    @Override
    public abstract Object invokeSuspend(Object result);

    // ResultKt.throwOnFailure
    protected static void throwOnFailure(Object result) {
        // Throws the exception held in a failed Result and simply returns for a success, so a
        // resumed step sees a failure as a throw.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
