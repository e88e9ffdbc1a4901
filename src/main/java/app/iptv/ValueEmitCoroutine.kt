package app.iptv

import kotlinx.coroutines.flow.FlowCollector as ValueCollector

/**
 * Emits a value to the collector.
 *
 * @param collector The collector.
 * @param value The value to emit.
 */
suspend fun emitValueCoroutine(collector: ValueCollector<Any?>, value: Any?) {
    // Suspends until the collector accepts the value; null is passed through unchanged.
    collector.emit(value)
}
