/*
 * Acts as a Collector in one of two modes, fixed by the constructor used and stored in kind. Kind
 * 0 restarts work for each value: it cancels and waits for the Job held in state, then launches a
 * new child that runs scopedCollect. Kind 1 compares each incoming IntArray with the previous one
 * kept in state and forwards the set of keys whose slots changed. In both modes, state carries
 * data from one collect call to the next.
 */
package app.iptv

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScopedChangeCollector : Collector {
    val state: ResultHolder
    val scope: CoroutineScope?
    val indexes: Any?
    val keys: Any?
    val collector: Collector
    val kind: Int

    constructor(
        resultHolder: ResultHolder,
        coroutineScope: CoroutineScope,
        indexesList: Any?,
        collector: Collector,
    ) {
        kind = 0
        state = resultHolder
        scope = coroutineScope
        indexes = indexesList
        this.collector = collector
        keys = null
    }

    constructor(
        resultHolder: ResultHolder,
        collector: Collector,
        keysList: Array<String>,
        indexesList: IntArray,
    ) {
        kind = 1
        state = resultHolder
        this.collector = collector
        keys = keysList
        indexes = indexesList
        scope = null
    }

    override suspend fun collect(value: Any?) {
        if (kind == 0) {
            val previousJob = state.value as Job?
            if (previousJob != null) {
                previousJob.cancel(CancellationException("Child of the scoped flow was cancelled"))
                // join waits for the cancelled job to finish, so two scopedCollect runs never
                // overlap.
                previousJob.join()
            }
            // UNDISPATCHED starts the block on the current thread and runs it until its first
            // suspension.
            state.value = scope!!.launch(start = CoroutineStart.UNDISPATCHED) {
                scopedCollect(indexes, collector, value)
            }
        } else {
            collectChangedIndexes(value as IntArray)
        }
    }

    suspend fun collectChangedIndexes(currentValues: IntArray) {
        val keysValue = keys as Array<String>
        val indexesValue = indexes as IntArray
        // On the first value there is nothing to compare against, so every key is reported.
        if (state.value == null) {
            collector.collect(keysValue.toSet())
        } else {
            val changedKeys = ArrayList<String>()
            for (index in keysValue.withIndex()) {
                val keyIndex = index.index
                val previousValues = state.value as IntArray?
                    ?: error("Required value was null.")
                // indexes maps each key's position to a slot in the array. For example, with keys
                // ["a","b"], indexes [2,0], a previous array [1,5,7] and a current array [1,5,9],
                // only "a" is reported.
                val stateIndex = indexesValue[keyIndex]
                if (previousValues[stateIndex] != currentValues[stateIndex]) {
                    changedKeys.add(index.value)
                }
            }
            if (changedKeys.isNotEmpty()) {
                collector.collect(changedKeys.toSet())
            }
        }
        // The array is stored even when no key changed, so the next comparison uses the latest
        // values.
        state.value = currentValues
    }
}
