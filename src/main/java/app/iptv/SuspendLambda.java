package app.iptv;

import kotlin.coroutines.Continuation;

/**
 * Base class of the compiled suspend lambdas: kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin code can't
 * name (it is internal to the standard library).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    // SuspendLambda(arity, completion)
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    // ResultKt.throwOnFailure
    protected static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
