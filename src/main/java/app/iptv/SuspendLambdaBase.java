/*
 * Another name for SuspendLambda as the base of compiled suspend lambdas; its constructor passes
 * arity and completion on unchanged.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

/**
 * Base class of the compiled suspend lambdas: kotlin.coroutines.jvm.internal.SuspendLambda under another name.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    // SuspendLambda(arity, completion)
    public SuspendLambdaBase(int arity, Continuation<?> completion) {
        super(arity, completion);
    }
}
