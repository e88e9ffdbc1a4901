package app.iptv

import java.util.concurrent.atomic.AtomicInteger

// Runs one of the runners; whichever finishes last completes the callback.
private suspend fun parallelLoadWorker(
    runners: Array<PlaybackController>,
    index: Int,
    remaining: AtomicInteger,
    callback: Callback
) {
    try {
        // Each runner emits through its own SequenceEmitter tagged with its index.
        runners[index].run(SequenceEmitter(callback, index))
    } finally {
        // Runs even on failure, so the count always reaches zero once.
        if (remaining.decrementAndGet() == 0) {
            callback.finish(null, false)
        }
    }
}
