/*
 * Hands out reusable slots from a growable array, guarded by this object's monitor, and keeps an
 * optional subscription counter in step. obtainSlot scans round-robin from nextIndex for a slot
 * that accepts allocation. freeSlot releases a slot and resumes the continuations it returns.
 * Counter updates and resumptions happen after the lock is released.
 */
package app.iptv

import kotlinx.coroutines.channels.BufferOverflow

abstract class SlotAllocator {
    var slots: Array<Slot<*>?>? = null
    var slotCount = 0
    var nextIndex = 0
    var subscriptionCount: SharedFlowState? = null

    fun obtainSlot(): Slot<*> {
        val state: SharedFlowState?
        val allocated = synchronized(this) {
            var curSlots = slots
            if (curSlots == null) {
                curSlots = createSlotArray()
                slots = curSlots
            } else if (slotCount >= curSlots.size) {
                // Grows only when slotCount reaches the array size, e.g. four used slots become an
                // array of eight with null tail entries.
                curSlots = curSlots.copyOf(curSlots.size * 2)
                slots = curSlots
            }

            var i = nextIndex
            var slot: Slot<*>
            while (true) {
                slot = curSlots[i] ?: createSlot().also { curSlots[i] = it }
                // Wraps to 0 past the end, so choosing the last of eight slots leaves nextIndex at
                // 0.
                if (++i >= curSlots.size) i = 0
                if (slot.tryAllocate(this)) break
            }

            nextIndex = i
            slotCount++
            state = subscriptionCount
            slot
        }
        // the count is updated outside the lock
        state?.adjust(1)
        return allocated
    }

    fun freeSlot(slot: Slot<*>) {
        val state: SharedFlowState?
        val suspendedContinuations = synchronized(this) {
            slotCount--
            state = subscriptionCount
            if (slotCount == 0) {
                // reset position
                nextIndex = 0
            }
            slot.release(this)
        }
        for (sc in suspendedContinuations) {
            sc?.resumeWith(Result.success(Unit))
        }
        state?.adjust(-1)
    }

    fun getOrCreateSubscriptionCount(): SharedFlowState {
        synchronized(this) {
            var state = subscriptionCount
            if (state == null) {
                // Created lazily and seeded with the current slotCount, so late readers see slots
                // already in use.
                state = SharedFlowState(
                    replay = 1,
                    extraBufferCapacity = Int.MAX_VALUE,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
                )
                state.initialize(slotCount)
                subscriptionCount = state
            }
            return state
        }
    }

    abstract fun createSlotArray(): Array<Slot<*>?>
    abstract fun createSlot(): Slot<*>
}
