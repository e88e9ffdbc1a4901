/*
 * Adds a StateTrackerListener for the producer under the tracker's lock and pushes the current
 * state to it. It then suspends until the producer closes, when a TrackerCallback runs.
 */
package app.iptv

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.Objects

suspend fun observeSubscriber(
    stateFlow: TrackedStateController,
    producerScope: ProducerScope<*>,
) {
    val subscriber = StateTrackerListener(stateFlow, producerScope)
    val tracker = stateFlow.tracker
    synchronized(tracker.lock) {
        if (tracker.listeners.add(subscriber)) {
            // The first listener reads the initial state and starts tracking
            if (tracker.listeners.size == 1) {
                tracker.currentState = tracker.readState()
                Logger2.get()
                TrackerLog.tag
                Objects.toString(tracker.currentState)
                tracker.startTracking()
            }
            // Only a listener that was newly added gets the current state.
            subscriber.onStateChanged(tracker.currentState)
        }
    }
    producerScope.awaitClose(TrackerCallback(stateFlow, 6, subscriber))
}
