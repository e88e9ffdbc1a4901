/*
 * Completes the worker's future with the result of doWork, or with any exception it throws.
 */
package app.iptv

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runWorker(worker: CoroutineWorker) {
        worker.future.runCatching { set(worker.doWork()) }.onFailure(worker.future::setException)
    }
