/*
 * Stores the state of a suspended DiscreteArrayAdapter.flingWithVelocity call: the adapter, scope,
 * pending task, resume result and step label. When resumed, it calls that method again, passing
 * itself.
 */
package app.iptv;

import kotlinx.coroutines.CoroutineScope;

public final class ContinuationWrapper extends Continuation2 {
    public DiscreteArrayAdapter savedAdapter;
    public CoroutineScope scope;
    public PendingTask pending;
    public Object result;
    public int label;
    public final DiscreteArrayAdapter owner;

    public ContinuationWrapper(DiscreteArrayAdapter discreteArrayAdapter, Continuation2 continuation) {
        super(continuation);
        this.owner = discreteArrayAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets bit 31, so a label of 1 becomes -2147483647 while its low
        // bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return DiscreteArrayAdapter.flingWithVelocity(this.owner, null, null, this);
    }
}
