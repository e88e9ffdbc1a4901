/*
 * Gives suspend state machines a base class that carries their caller's continuation, so that a
 * finished computation hands its result back to that caller.
 */
package app.iptv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base class of the state machines of compiled suspend functions: kotlin.coroutines.jvm.internal.ContinuationImpl
 * under another name.
 */
public abstract class Continuation2 extends ContinuationImpl {
    // ContinuationImpl(completion)
    @SuppressWarnings("unchecked")
    public Continuation2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
