/*
 * Carries MutableGuardedLoader.load across suspensions, keeping working values in L$0, the lock in
 * L$1 and the current step in label. On resumption it stores the value, sets the sign bit of label
 * and calls load again with itself.
 */
package app.iptv;

public final class StateMachineContinuation extends Continuation2 {
    public Object L$0;
    public LoaderLock L$1;
    public int label;
    public Object result;
    public final MutexGuardedLoader this$0;

    public StateMachineContinuation(MutexGuardedLoader mutexGuardedLoader, Continuation2 continuation) {
        super(continuation);
        this.this$0 = mutexGuardedLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
