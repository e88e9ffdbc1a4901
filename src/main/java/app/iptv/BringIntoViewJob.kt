package app.iptv

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the requested bounds have been scrolled into view, or returns at once if they
 * already are.
 */
class BringIntoViewJob(private val requester: ce, private val block: ValueProvider, private val responder: () -> Bounds?) {
    suspend operator fun invoke() {
        val manager = requester.manager
        val operation = BringIntoViewRequest(requester, block, responder)
        val rectangle = operation.invoke() ?: return // Content Request cancelled before it started.

        // Nothing to do if the content is already fully visible.
        if (manager.isFullyVisible(rectangle, manager.bounds)) return

        // Suspend until the current chain is done scrolling.
        return suspendCancellableCoroutine { continuation ->
            val container = BringIntoViewRequestContainer(operation, continuation)

            val queue = manager.requests

            // Bounds are read again inside the suspend block, since the request may have been
            // cancelled since the first read.
            val requestRectangle = operation.invoke()

            // The request was cancelled before it had a chance to start.
            if (requestRectangle == null) {
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }

            // A cancelled caller removes its own entry so the queue holds only live requests.
            continuation.invokeOnCancellation { queue.vector.remove(container) }

            // The queue is walked from the newest entry down to the oldest.
            val currentRequests = queue.vector
            var insertionIndex = currentRequests.size - 1
            var shouldEnqueue = true
            while (insertionIndex >= 0) {
                val content = (currentRequests.content[insertionIndex] as BringIntoViewRequestContainer).request.invoke()
                if (content != null) {
                    val intersect = requestRectangle.intersect(content)

                    // The new rectangle lies wholly inside this entry's, so one scroll serves both
                    // and it is placed right after it.
                    if (intersect == requestRectangle) {
                        // The new request can fit the same rectangle as the current item
                        // Therefore it can be enqueued to respond at the same time
                        currentRequests.add(insertionIndex + 1, container)
                        shouldEnqueue = false
                        break
                    } else if (intersect != content) {
                        // Bounds overlap only partly: cancel the conflicting request.
                        val cause = CancellationException(
                            "bringIntoView call interrupted by a newer, " +
                                "non-overlapping call"
                        )

                        // This range is empty unless insertionIndex is the last position.
                        for (i in currentRequests.size - 1..insertionIndex) {
                            (currentRequests.content[insertionIndex] as BringIntoViewRequestContainer).continuation.cancel(cause)
                        }
                    }
                }
                insertionIndex--
            }

            // With no enclosing entry found, the request goes to the front of the queue.
            if (shouldEnqueue) {
                currentRequests.add(0, container)
            }

            // Only one update is scheduled at a time.
            if (!manager.isScheduled) {
                manager.scheduleUpdate()
            }
        }
    }
}
