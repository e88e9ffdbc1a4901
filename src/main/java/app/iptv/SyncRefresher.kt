/*
 * Runs an endless update loop against an UpdateScheduler, driven by a frame clock. invoke builds a
 * fresh instance for the scheduler, stores the clock in flow, starts invokeSuspend and reports
 * suspension. invokeSuspend keeps three lists, two key sets and two value sets across suspensions.
 * It waits with awaitWork (label 1), and whenever the scheduler has frame work it runs a
 * FrameCallback holding those collections inside clock.withFrame (label 2), then calls afterFrame.
 * Each suspension saves every collection and the clock into fields so that a resume can restore
 * them.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // invokeSuspend and create: see SuspendLambdaBridge
package app.iptv

import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SyncRefresher(
    @JvmField val scheduler: UpdateScheduler,
    completion: Continuation<*>?
) : SuspendLambdaBase(3, completion), CardContent {

    @JvmField
    var firstValues: ValueSet? = null

    @JvmField
    var secondValues: ValueSet? = null

    @JvmField
    var firstBatch: MutableList<Any?>? = null

    @JvmField
    var secondBatch: MutableList<Any?>? = null

    @JvmField
    var thirdBatch: MutableList<Any?>? = null

    @JvmField
    var firstKeys: MutableSet<Any?>? = null

    @JvmField
    var secondKeys: MutableSet<Any?>? = null

    @JvmField
    var flow: FrameClock? = null

    @JvmField
    var label: Int = 0

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        p1 as CoroutineScope?
        val clock = p2 as FrameClock?
        val result = SyncRefresher(this.scheduler, p3 as Continuation<*>?)
        result.flow = clock
        result.invokeSuspend(Unit)
        // The return is COROUTINE_SUSPENDED no matter what invokeSuspend returned, since its loop
        // has no normal exit.
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(source: Any?): Any? {
        val label = this.label
        val clock: FrameClock
        val firstBatch: MutableList<Any?>
        val secondBatch: MutableList<Any?>
        val thirdBatch: MutableList<Any?>
        val firstKeys: MutableSet<Any?>
        val secondKeys: MutableSet<Any?>
        val firstValues: ValueSet
        val secondValues: ValueSet
        when (label) {
            // The first run creates empty collections; they are reused for every later frame
            // rather than rebuilt.
            0 -> {
                Results.throwOnFailure(source)
                clock = this.flow!!
                firstBatch = ArrayList()
                secondBatch = ArrayList()
                thirdBatch = ArrayList()
                firstKeys = LinkedHashSet()
                secondKeys = LinkedHashSet()
                firstValues = ValueSet()
                secondValues = ValueSet()
            }

            // Label 1 restores the collections that were saved before awaitWork suspended.
            1 -> {
                secondValues = this.secondValues!!
                firstValues = this.firstValues!!
                secondKeys = this.secondKeys!!
                firstKeys = this.firstKeys!!
                thirdBatch = this.thirdBatch!!
                secondBatch = this.secondBatch!!
                firstBatch = this.firstBatch!!
                clock = this.flow!!
                Results.throwOnFailure(source)
            }

            // Label 2 means withFrame suspended. After restoring, afterFrame runs here, the same
            // call the loop makes when withFrame returns without suspending, and then the code
            // waits for work again.
            2 -> {
                secondValues = this.secondValues!!
                firstValues = this.firstValues!!
                secondKeys = this.secondKeys!!
                firstKeys = this.firstKeys!!
                thirdBatch = this.thirdBatch!!
                secondBatch = this.secondBatch!!
                firstBatch = this.firstBatch!!
                clock = this.flow!!
                Results.throwOnFailure(source)
                UpdateScheduler.afterFrame(this.scheduler)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A resume after waiting for work continues straight into the frame loop
        if (label != 1) {
            synchronized(this.scheduler.lock) {}
            // All state is written to fields before awaitWork, so a resume at label 1 can rebuild
            // the locals from them.
            this.flow = clock
            this.firstBatch = firstBatch
            this.secondBatch = secondBatch
            this.thirdBatch = thirdBatch
            this.firstKeys = firstKeys
            this.secondKeys = secondKeys
            this.firstValues = firstValues
            this.secondValues = secondValues
            this.label = 1
            if (UpdateScheduler.awaitWork(this.scheduler, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        while (true) {
            // With no frame work, the loop goes straight back to waiting, so frames run only when
            // hasFrameWork reports pending work.
            if (UpdateScheduler.hasFrameWork(this.scheduler)) {
                // The callback gets the same collection instances on every frame, so anything left
                // in them is visible to the next frame unless cleared.
                val callback = FrameCallback(
                    this.scheduler,
                    firstValues,
                    secondValues,
                    firstBatch,
                    secondBatch,
                    firstKeys,
                    thirdBatch,
                    secondKeys
                )
                this.flow = clock
                this.firstBatch = firstBatch
                this.secondBatch = secondBatch
                this.thirdBatch = thirdBatch
                this.firstKeys = firstKeys
                this.secondKeys = secondKeys
                this.firstValues = firstValues
                this.secondValues = secondValues
                // Label 2 is set before withFrame, so a resume re-enters through the afterFrame
                // step.
                this.label = 2
                if (clock.withFrame(this, callback) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // Runs only when withFrame completed without suspending; the suspended path does
                // the same step in the label 2 branch.
                UpdateScheduler.afterFrame(this.scheduler)
            }
            synchronized(this.scheduler.lock) {}
            this.flow = clock
            this.firstBatch = firstBatch
            this.secondBatch = secondBatch
            this.thirdBatch = thirdBatch
            this.firstKeys = firstKeys
            this.secondKeys = secondKeys
            this.firstValues = firstValues
            this.secondValues = secondValues
            this.label = 1
            if (UpdateScheduler.awaitWork(this.scheduler, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
    }

    companion object {
        /**
         * Empties all seven collections passed in, in place, leaving the instances reusable.
         */
        @JvmStatic
        fun clearAll(
            firstBatch: MutableList<Any?>,
            secondBatch: MutableList<Any?>,
            thirdBatch: MutableList<Any?>,
            firstKeys: MutableSet<Any?>,
            secondKeys: MutableSet<Any?>,
            firstValues: ValueSet,
            secondValues: ValueSet
        ) {
            firstBatch.clear()
            secondBatch.clear()
            thirdBatch.clear()
            firstKeys.clear()
            secondKeys.clear()
            firstValues.clear()
            secondValues.clear()
        }

        /** Moves the scheduler's pending items into [items] under its lock. */
        @JvmStatic
        fun drainPending(items: MutableList<Any?>, scheduler: UpdateScheduler) {
            // items is cleared first, so it ends holding exactly the scheduler's pending entries
            // in order, or nothing if none are pending.
            items.clear()
            synchronized(scheduler.lock) {
                val pending = scheduler.pendingItems
                val size = pending.size
                for (index in 0 until size) {
                    // Each entry is cast to WorkItem, so a pending entry of another type throws
                    // ClassCastException inside the lock, before pendingItems is cleared.
                    items.add(pending.get(index) as WorkItem)
                }
                // Copy and clear happen under one hold of the lock, so another holder of that lock
                // cannot add an item between them.
                scheduler.pendingItems.clear()
            }
        }
    }
}
