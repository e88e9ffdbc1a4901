package app.iptv

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.resume

// Conflated state holder that delivers its latest value to collectors.
//
// - The current value is kept in `_state$volatile`; a null value is stored as [FlowOperators.NULL].
// - `version` is odd while an update is being delivered to collectors and even otherwise.
// - Each collector owns a slot whose waiter reference holds null, SLOT_NONE, SLOT_PENDING
//   or the continuation of a suspended collector.
class ConflatedStateFlow (value: Any?) :
    SlotAllocator(), ObservableValue<Any>, Flow<Any>, Emitter {
    @Volatile private var `_state$volatile`: Any?
    @JvmField var version = 0

    init {
        `_state$volatile` = value
    }

    public override val value: Any?
        get() {
            val state = stateUpdater.get(this)
            // Converts the stored sentinel back to null for callers.
            return if (state === FlowOperators.NULL) null else state
        }

    override fun fuse(context: DispatchContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any> {
        // state flow is always conflated so additional conflation does not have any effect
        return if ((capacity >= 0 && capacity < 2 || capacity == -2) &&
            onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            this
        } else {
            FocusTargetUtils.fuseFlow(this, context, capacity, onBufferOverflow)
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector) {
        // Taken before try, so a failing obtainSlot frees nothing.
        val slot = obtainSlot() as StateSlot
        try {
            val collectorJob = currentCoroutineContext()[Job]
            // Null here forces the first pass to emit the current value.
            var oldState: Any? = null // previously emitted state (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                // Use the most recent state to get the best possible conflation of stale values
                val newState = stateUpdater.get(this)
                // Checked before emitting, so a cancelled collector receives no further value.
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // Conflate values
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === FlowOperators.NULL) null else newState)
                    oldState = newState
                }
                // Loop again at once if an update is already pending, otherwise suspend until one arrives
                val waiter = slot.waiter
                // Clears the pending mark; if it was set, loop to read the newer state instead of
                // suspending.
                if (waiter.getAndSet(SLOT_NONE)!! === SLOT_PENDING) continue
                suspendCancellableCoroutine<Unit> { cont ->
                    while (true) {
                        // If an updater swapped SLOT_NONE for SLOT_PENDING before the continuation
                        // was installed, resume immediately so that update is not missed.
                        if (waiter.compareAndSet(SLOT_NONE, cont)) break
                        if (waiter.get() !== SLOT_NONE) {
                            cont.resume(Unit)
                            break
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot) // Release the slot when collection ends with an exception
        }
    }

    override suspend fun emit(value: Any?) {
        setState(value)
    }

    override fun createSlot() = StateSlot()
    override fun createSlotArray() = arrayOfNulls<StateSlot>(2)

    public fun compareAndSet(expect: Any?, update: Any?): Boolean {
        // Will use CAS to update the value
        return updateState(expect ?: FlowOperators.NULL, update ?: FlowOperators.NULL) // NULL = nothing was emitted yet
    }

    public fun setState(value: Any?) {
        // A null expected state tells updateState to skip the expect check.
        updateState(null, value ?: FlowOperators.NULL)
    }

    public fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<*>?
        synchronized(this) {
            val oldState = stateUpdater.get(this)
            // Uses equals, not identity.
            if (expectedState != null && oldState != expectedState) return false
            if (oldState == newState) return true // nothing to do -- same value
            stateUpdater.set(this, newState)
            curSequence = version
            if ((curSequence and 1) != 0) { // an update is in progress and will deliver the new value
                // Adding 2 keeps version odd and signals the running loop to pass again, e.g. 5
                // becomes 7; the loop holding 5 sees 7 and repeats.
                version = curSequence + 2
                return true
            }
            curSequence++ // make it odd
            version = curSequence // update is started
            // Collectors are resumed after the lock is released, so no continuation runs while the
            // monitor is held.
            curSlots = slots // read current reference to collectors under lock
        }
        // Fire value updated and loop to make sure new updates are not missed
        while (true) {
            // Resume collectors that are waiting on their slots, or mark their slots as pending.
            @Suppress("UNCHECKED_CAST")
            val stateSlots = curSlots as Array<StateSlot?>?
            if (stateSlots != null) {
                for (slot in stateSlots) {
                    if (slot == null) continue
                    val waiter = slot.waiter
                    while (true) {
                        // A null waiter marks a free slot, which is skipped.
                        val current = waiter.get() ?: break
                        if (current === SLOT_PENDING) break
                        if (current === SLOT_NONE) {
                            // Marking pending makes a collector about to suspend loop again
                            // instead.
                            if (waiter.compareAndSet(current, SLOT_PENDING)) break
                            continue
                        }
                        // Swapping to SLOT_NONE first ensures each continuation is resumed at most
                        // once when updaters race.
                        if (waiter.compareAndSet(current, SLOT_NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (current as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // check if updateState was called while we were busy resuming collectors
            synchronized(this) {
                val currentVersion = version
                // E.g. delivery started at 4, set version to 5; if it is still 5, it becomes 6 and
                // the update is done.
                if (currentVersion == curSequence) {
                    // no updates were performed -> success!
                    version = curSequence + 1 // make sequence even again
                    return true
                }
                // state was updated while we were firing it, so continue to deliver updates again
                curSequence = currentVersion
                curSlots = slots // read out current collectors under lock
            }
        }
    }

    companion object {
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            ConflatedStateFlow::class.java, Any::class.java, "_state\$volatile"
        )
    }

}
