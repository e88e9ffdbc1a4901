/*
 * Backs a single value with a MutableStateFlow, so collectors of flow see each write; the
 * secondary constructor builds that flow from an initial value.
 */
package app.iptv

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A state flow's value cell under another name: getValue/setValue are [flow]'s value, and update(expected, value)
 * is the flow's update step (StateFlowImpl.updateState), where a null expected value sets unconditionally.
 */
class StateCell<T>(@JvmField val flow: MutableStateFlow<T>) {
    constructor(initial: T) : this(MutableStateFlow(initial))

    fun getValue(): T = flow.value

    fun setValue(value: T) {
        flow.value = value
    }

    // MutableStateFlow.compareAndSet, or .value = when nothing is expected
    @Suppress("UNCHECKED_CAST")
    fun update(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            flow.value = value as T
            return true
        }
        // compareAndSet compares by equals: while 1 is held, update(1, 2) stores 2 and returns
        // true, whereas update(3, 2) keeps 1 and returns false.
        return flow.compareAndSet(expected as T, value as T)
    }
}
