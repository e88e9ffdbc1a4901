/*
 * Resumes the owner's process method after a suspension, keeping the resumed value in result.
 */
package app.iptv;

public final class SuspendingContinuation extends Continuation2 {
    public final ContinuationOwner owner;
    public int state;
    public Object result;
    public int label;

    public SuspendingContinuation(ContinuationOwner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering process, with null for both other
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
