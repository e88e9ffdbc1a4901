/*
 * Turns level into sharing commands. A positive level emits START at once. Otherwise it waits
 * stopDelay, optionally emits STOP and waits resetDelay, then resets the replay cache.
 */
package app.iptv

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand

suspend fun sharingStartedCollector(
    emitCommand: Collector,
    level: Int,
    timing: SharingConfig,
) {
    if (level > 0) {
        emitCommand.collect(SharingCommand.START)
        return
    }
    delay(timing.stopDelay)
    // When resetDelay is 0, only STOP_AND_RESET_REPLAY_CACHE is emitted.
    if (timing.resetDelay > 0L) {
        emitCommand.collect(SharingCommand.STOP)
        delay(timing.resetDelay)
    }
    emitCommand.collect(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
