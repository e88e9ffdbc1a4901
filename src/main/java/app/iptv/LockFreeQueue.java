/*
 * FIFO of Runnables built from a chain of QueueCore segments. The first segment has 8 slots, and
 * the current one is held in a single volatile field that changes only by compare-and-set.
 * addLast, close and removeFirst each retry in a loop. Whenever the current core signals that it
 * is done, the loop swaps in core.next() and tries again, so concurrent callers move forward
 * together.
 */
package app.iptv;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater<LockFreeQueue, Object> CUR_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile;

    public LockFreeQueue() {
        this._cur$volatile = new QueueCore(8, false);
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            AtomicReferenceFieldUpdater<LockFreeQueue, Object> atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            int result = core.addLast(runnable);
            // Result 0 means the runnable was stored, 1 means move to the next core and retry, and
            // 2 makes addLast return false without storing it.
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                QueueCore next = core.next();
                // The loop stops as soon as this CAS succeeds or another thread has already
                // replaced core, so each stale core is swapped out once.
                while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
                }
            } else if (result == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater<LockFreeQueue, Object> atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            // A core that cannot be closed in place is replaced by its successor, and the close is
            // retried there.
            if (core.close()) {
                return;
            }
            QueueCore next = core.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }

    public final int size() {
        QueueCore core = (QueueCore) CUR_UPDATER.get(this);
        long state = QueueCore.STATE.get(core);
        // Bits 30 to 59 of the state hold one 30-bit index and bits 0 to 29 hold another; the size
        // is their difference masked to 30 bits. For example, with an upper index of 1 and a lower
        // index of 1073741822, (1 - 1073741822) & 1073741823 gives 3, so wraparound still counts
        // correctly.
        return (int) ((1152921503533105152L & state) >> 30) - ((int) (state & 1073741823)) & 1073741823;
    }

    public final Object removeFirst() {
        while (true) {
            AtomicReferenceFieldUpdater<LockFreeQueue, Object> atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            Object element = core.removeFirstOrNull();
            // REMOVE_FROZEN sends the loop on to the next core. Any other value, null included,
            // goes straight back to the caller.
            if (element != QueueCore.REMOVE_FROZEN) {
                return element;
            }
            QueueCore next = core.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }
}
