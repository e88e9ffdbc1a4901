/*
 * Keeps local and cloud data in step with two endless loops started at construction on an IO
 * scope. One loop runs a push for each request, and the other checks every 60 seconds for cloud
 * changes and pulls them. requestPush never suspends: with one buffer slot and DROP_OLDEST,
 * requests made while a push runs collapse into one pending push.
 */
package app.iptv

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SyncManager(private val syncRepository: SyncRepository) {
    private val pushRequests = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    init {
        // SupervisorJob stops a failure in one loop from cancelling the other.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope.launch { runPushLoop() }
        scope.launch { runPollLoop() }
    }

    private suspend fun runPushLoop() {
        pushRequests.collect(MultiCollector(4, this))
    }

    private suspend fun runPollLoop() {
        while (true) {
            // The delay comes first, so the first check runs 60 seconds after construction.
            delay(60_000)
            runPollCheck()
        }
    }

    private suspend fun runPollCheck() {
        try {
            if (syncRepository.hasCloudChangedSinceLastSync()) {
                syncRepository.pullFromCloud()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("SyncManager", "Poll check failed: ${e.message}")
        }
    }

    suspend fun runBackgroundPush() {
        try {
            syncRepository.pushToCloud()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("SyncManager", "Background push failed: ${e.message}")
        }
    }

    fun requestPush() {
        pushRequests.tryEmit(Unit)
    }

    companion object
}
