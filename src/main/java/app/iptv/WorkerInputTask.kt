/*
 * Sets the future's underlying value to the worker's foreground info.
 */
package app.iptv

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.awaitWorker(future: JobFuture, worker: CoroutineWorker) {
        future.underlying.set(worker.getForegroundInfo())
    }
