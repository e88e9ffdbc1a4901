/*
 * Holds resume state for ArchiveLoader.collect. When resumed, invokeSuspend saves the result, sets
 * the sign bit of labelState and calls collect again with null arguments. It passes this object,
 * so collect reads the saved fields instead.
 */
package app.iptv;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends Continuation2 {
    public ArchiveLoader flow;
    public final ArchiveLoader loader;
    public ValueHolder1 collector;
    public Object result;
    public int labelState;
    public SuspendFunction2 scope;

    public FlowContinuation(ArchiveLoader archiveLoader, Continuation2 continuation2) {
        super(continuation2);
        this.loader = archiveLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.loader.collect(null, null, this);
    }
}
