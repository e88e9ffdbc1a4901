/*
 * The expected argument is ignored; collectors are notified only when the new value differs by
 * equals from the current one.
 */
package app.iptv

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * `updateState(null, value)` of the compiled code: the private StateFlowImpl.updateState with no expected value,
 * which is what setting MutableStateFlow.value does.
 */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}
