/*
 * Runs one timed load. It converts the input into holder.current, publishes source.data and raises
 * the flag. It then builds a TrackState snapshot from the holder and hands it to emitDelayed with
 * a StateCollector and a Gate. The returned LoadResult carries that snapshot and a code read from
 * the gate. owner.cancelled() runs on both the normal and the cancellation path.
 */
package app.iptv

import kotlinx.coroutines.CancellationException

class TimedLoadCoroutine(
    val owner: LoadOwner,
    val input: Any,
    val source: LoadSource,
    val delayMillis: Long,
    val collector: (Any) -> Unit
) : suspend () -> LoadResult {

    override suspend fun invoke(): LoadResult {
        try {
            // This must come before the snapshot below, which reads holder.current.
            owner.holder.current = owner.converter.convert(input)

            val valueState = owner.valueState
            valueState.value = source.data
            owner.flag.value = true

            val c = owner.holder
            val value = c.state.value
            val o = c.current.copy()
            val i = c.stateIndex
            val k = c.flag
            val g = TrackState(c.target, value, o, i, Long.MIN_VALUE, k)
            val gate = Gate()
            val m = delayMillis
            val p = StateCollector(owner, g, collector, gate, 0)

            emitDelayed(g, source, m, p)

            // Result code: 1 when the gate was closed during the run, 2 otherwise
            val done = gate.done
            // Runs after gate.done is read, so the result code reflects the gate's state before
            // this call.
            owner.cancelled()
            return LoadResult(g, if (done) 1 else 2, 0)
        } catch (e: CancellationException) {
            // Notifies the owner, then rethrows so the cancellation still propagates to the
            // caller.
            owner.cancelled()
            throw e
        }
    }
}
