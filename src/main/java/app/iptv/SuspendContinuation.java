/*
 * Holds the state of one suspended collect call on an AsyncSource and resumes it by calling back
 * into collect with itself.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
    public AsyncSource source;
    public ClickHandler callback;
    public Object result;
    public int label;
    public final AsyncSource owner;

    public SuspendContinuation(AsyncSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label is the usual coroutine signal that collect is being resumed
        // rather than started afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this, null);
    }
}
