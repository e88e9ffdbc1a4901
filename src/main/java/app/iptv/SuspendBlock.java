/*
 * Gives the screens' compiled suspend lambdas a base type under this name; it adds nothing to
 * SuspendLambda beyond passing arity and completion on.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

/**
 * Base class of the compiled suspend lambdas the screens remember and launch: kotlin.coroutines.jvm.internal.SuspendLambda
 * under another name.
 */
public abstract class SuspendBlock extends SuspendLambda {
    // SuspendLambda(arity, completion)
    public SuspendBlock(int arity, Continuation<?> completion) {
        super(arity, completion);
    }
}
