/*
 * Continuation for a suspend call on ResumableCallbackDispatcher. When resumed, it stores the
 * result, sets the sign bit of label and re-enters owner.invoke2 with itself.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends Continuation2 {
    public int label;
    public Object result;
    public final ResumableCallbackDispatcher owner;
    
    public SuspendContinuation3(ResumableCallbackDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored before invoke2 runs, so it can be read from this continuation once
        // execution picks up again.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke2(null, this);
    }
}
