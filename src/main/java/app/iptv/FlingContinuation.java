/*
 * Resumes a suspended onPreFling call on the owning nested fling connection by re-entering it with
 * itself as the continuation.
 */
package app.iptv;

public final class FlingContinuation extends Continuation2 {
    public NestedFlingConnection channel;
    public long offset;
    public Object result;
    public int labelBits;
    public final NestedFlingConnection owner;

    public FlingContinuation(NestedFlingConnection owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits before re-entering onPreFling, which marks this call as a
        // resumption rather than a first call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.onPreFling(0L, 0L, this);
    }
}
