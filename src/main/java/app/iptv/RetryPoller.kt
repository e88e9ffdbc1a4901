/*
 * While a flag is set and the queue has items, scrolls a list to its top and then retries an
 * action, clearing the flag on success or after the last attempt.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.RetryPoller(
    sender: ItemScroller,
    active: MutableState2<Boolean>,
    queued: MutableState2<MediaUiState2>,
    retry: RetryTarget,
) {
    // These early returns leave the flag as it was.
    if (!active.value) return
    val queue = queued.value.queue
    if (queue.isEmpty()) return

    sender.scrollToItem(0)
    val actionDelayMs = 80L
    val maxAttempts = 5
    // The delay comes before each attempt, so five failures cost about 400 ms in total (5 × 80).
    repeat(maxAttempts) {
        kotlinx.coroutines.delay(actionDelayMs)
        // Any failure only leads to another attempt after the next delay.
        val result = runCatching { retry.attempt() }
        if (result.isSuccess) {
            active.value = false
            return@RetryPoller
        }
    }
    active.value = false
}
