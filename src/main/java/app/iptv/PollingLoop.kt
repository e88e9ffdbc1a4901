/*
 * Suspends on pointer events from the holder scope and returns the first one late enough relative
 * to the clock event.
 */
package app.iptv

class PollingLoop(val clock: TimedEvent) {
    suspend fun CoroutineScopeHolder.poll(): TimedEvent {
        viewConfiguration()
        // Waits for the first event that arrives at least 40 ms after the captured one
        val deadline = clock.uptime + 40L
        var event: TimedEvent
        do {
            // With clock.uptime 1000 the deadline is 1040. Events at 1010 and 1035 are discarded,
            // and one at 1040 is returned.
            event = PointerAwaits.awaitEvent(this, 3)
        } while (event.uptime < deadline)
        return event
    }
}
