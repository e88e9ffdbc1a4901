/*
 * Records named events: each one is written to the device log at once. If that name has not been
 * sent in the last minute, it is also encrypted with the device's identity fields and posted to
 * the cloud API on a background scope. The last send time for each name is kept in shared
 * preferences, so the one-minute limit holds across restarts. Crashes skip the limit and are sent
 * on the calling thread with a three-second cap.
 */
package app.iptv

import android.content.Context
import android.util.Log
import com.zaldetra.iptv.data.model.LogRequest
import com.zaldetra.iptv.network.CloudApiService
import com.zaldetra.iptv.network.CloudCrypto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Event and crash log. Each entry goes to the device log and, as a comment on the panel's log
 * post ([LogRequest]), to the panel; one event name is sent at most once per cooldown
 * (`log_cooldown` preferences).
 */
class LogManager(
    @JvmField val context: Context,
    private val deviceIdentityManager: DeviceIdentityManager,
    private val cloudApi: CloudApiService,
) {
    /**
     * SupervisorJob keeps one failed send from cancelling the others; sends run on the IO
     * dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val cooldown by lazy { context.getSharedPreferences("log_cooldown", Context.MODE_PRIVATE) }

    fun log(event: String, detail: String) {
        Log.i(TAG, "$event: $detail")
        if (!takeSlot(event)) return
        scope.launch { send(event, detail) }
    }

    fun logEvent(event: String, detail: String = "") = log(event, detail)

    /**
     * Example: server "tv1", no expiry and a trial give the detail "s:tv1,exp:,trial:1".
     */
    fun logLogin(server: String, expDate: String?, isTrial: Boolean) =
        log("login", "s:$server,exp:${expDate ?: ""},trial:${if (isTrial) 1 else 0}")

    /** An analytics event (the startup flow's name for [log]). */
    fun record(event: String, detail: String) = log(event, detail)

    /** An analytics failure report (the startup flow's name for [logEvent]). */
    fun report(event: String) = logEvent(event)

    /** A crash: sent at once, since the process ends right after. */
    fun report(throwable: Throwable) {
        Log.e(TAG, "crash", throwable)
        // Keeps only the first 4000 characters of the stack trace.
        val detail = Log.getStackTraceString(throwable).take(4000)
        // Blocks the calling thread for at most 3000 ms; on timeout the report is dropped and the
        // method returns.
        runBlocking { withTimeoutOrNull(3000L) { send("crash", detail) } }
    }

    private fun takeSlot(event: String): Boolean {
        val now = System.currentTimeMillis()
        // If the last send was at 0, a call at 30 000 ms is refused and one at 61 000 ms passes; a
        // name never sent reads 0, so it passes. The slot is taken before sending, so a send that
        // fails still holds the name back for the minute.
        if (now - cooldown.getLong(event, 0L) < COOLDOWN_MS) return false
        cooldown.edit().putLong(event, now).apply()
        return true
    }

    /**
     * The payload is the identity fields plus "ev" and "d"; any exception is logged as a warning
     * and not rethrown.
     */
    private suspend fun send(event: String, detail: String) {
        try {
            val content = CloudCrypto.buildEncryptedPayload(
                *deviceIdentityManager.identityFields(),
                "ev" to event,
                "d" to detail
            )
            cloudApi.sendLog(LogRequest(content = content))
        } catch (e: Exception) {
            Log.w(TAG, "Log not sent: " + e.message)
        }
    }

    private companion object {
        const val TAG = "LogManager"
        const val COOLDOWN_MS = 60_000L
    }
}
