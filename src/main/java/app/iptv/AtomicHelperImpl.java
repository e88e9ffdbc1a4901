/*
 * Implements the AtomicHelper operations with five AtomicReferenceFieldUpdater instances supplied
 * by the caller. setNext and setThread write Node fields with lazySet, an ordered store that other
 * threads may see later. casHead, casState and casNext compare-and-set fields on a Holder and
 * report whether the swap happened.
 */
package app.iptv;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelperImpl extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waiterNextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    /**
     * Stores the updaters as given; each method relies on its updater targeting the matching
     * field, and the raw types let a mismatch compile.
     */
    public AtomicHelperImpl(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater waiterNextUpdater, AtomicReferenceFieldUpdater headUpdater,
            AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waiterNextUpdater = waiterNextUpdater;
        this.headUpdater = headUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final void setNext(Node node, Node next) {
        nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(Node node, Thread thread) {
        threadUpdater.lazySet(node, thread);
    }

    // Each CAS retries while the field still holds the expected value.
    @Override
    public final boolean casHead(Holder holder, Head expect, Head update) {
        // The comparison is by reference, so an equal but distinct Head object counts as a change
        // and the loop ends.
        do {
            if (headUpdater.compareAndSet(holder, expect, update)) {
                return true;
            }
        } while (headUpdater.get(holder) == expect);
        // Reached only after reading a value other than expect, so false means the head had
        // already moved on.
        return false;
    }

    @Override
    public final boolean casState(Holder holder, Object expect, Object update) {
        do {
            if (stateUpdater.compareAndSet(holder, expect, update)) {
                return true;
            }
        } while (stateUpdater.get(holder) == expect);
        return false;
    }

    @Override
    public final boolean casNext(Holder holder, Node expect, Node update) {
        do {
            // Uses waiterNextUpdater on the holder, not nextUpdater, which setNext applies to
            // nodes.
            if (waiterNextUpdater.compareAndSet(holder, expect, update)) {
                return true;
            }
        } while (waiterNextUpdater.get(holder) == expect);
        return false;
    }
}
