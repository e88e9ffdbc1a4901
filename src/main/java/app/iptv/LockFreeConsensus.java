/*
 * Base for a lock-free operation whose outcome is settled only once. Subclasses supply prepare,
 * which proposes a decision, and complete, which acts on the decision. perform races callers
 * through compare-and-set on one volatile field that starts undecided.
 */
package app.iptv;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeConsensus extends LockFreeBase
{
    private volatile Object _consensus$volatile;
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER;

    static {
        CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeConsensus.class, Object.class, "_consensus$volatile");
    }

    public LockFreeConsensus() {
        this._consensus$volatile = SchemaValidator.UNDECIDED;
    }

    // The first proposal stored while undecided wins; every caller completes with the winning decision.
    @Override
    public final Object perform(final Object o) {
        final AtomicReferenceFieldUpdater updater = LockFreeConsensus.CONSENSUS_UPDATER;
        Object decision = updater.get(this);
        final ConsensusResult undecided = SchemaValidator.UNDECIDED;
        if (decision == undecided) {
            // prepare runs before the swap, so a caller that loses the race has computed a
            // proposal that is then dropped.
            final ConsensusResult proposal = this.prepare(o);
            decision = updater.get(this);
            if (decision == undecided) {
                // The swap is retried only while the field still reads undecided; once another
                // caller stores a decision, the loop ends and that value is read below.
                do {
                    if (updater.compareAndSet(this, undecided, proposal)) {
                        decision = proposal;
                        this.complete(o, decision);
                        return decision;
                    }
                } while (updater.get(this) == undecided);
                decision = updater.get(this);
            }
        }
        this.complete(o, decision);
        return decision;
    }

    public abstract void complete(final Object o, final Object decision);

    public abstract ConsensusResult prepare(final Object o);
}
