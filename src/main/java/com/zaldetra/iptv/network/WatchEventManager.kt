/*
 * Sends one watch report per call on a background coroutine: it builds a JSON token from the
 * device identity fields and the watch details and posts it with OkHttp. The caller never waits,
 * and any failure ends in a log line.
 */
package com.zaldetra.iptv.network

import android.util.Log
import app.iptv.DeviceIdentityManager
import app.iptv.PanelAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reports the end of a watch session (live channel, movie or episode) to the panel, in the
 * background; a failed report is only logged.
 */
class WatchEventManager(
    private val deviceIdentityManager: DeviceIdentityManager,
    private val okHttpClient: OkHttpClient,
) {
    /**
     * Built on the first report and kept for the life of this manager, so all reports share one
     * scope.
     */
    private val scope: CoroutineScope by lazy { provide(this) }

    /**
     * Returns at once; the request runs later on the scope.
     */
    fun reportWatchEvent(position: Long, streamId: String, name: String, parentId: String) {
        scope.launch {
            try {
                // The identity fields go in first, so if one shares a key with pos, sid, n or pid,
                // the watch value replaces it.
                val token = CloudCrypto.buildEncryptedPayload(
                    *deviceIdentityManager.identityFields(),
                    "pos" to position,
                    "sid" to streamId,
                    "n" to name,
                    "pid" to parentId
                )
                // The path is joined to PanelAddress.baseUrl() with no separator added.
                val request = Request.Builder()
                    .url(PanelAddress.baseUrl() + "wp-json/wp/v2/watch")
                    .post(token.toRequestBody("application/json".toMediaType()))
                    .build()
                // execute blocks, which Dispatchers.IO allows. The response is closed unread,
                // which frees its connection, so a non-success status raises nothing here.
                okHttpClient.newCall(request).execute().close()
            } catch (e: Exception) {
                // Network errors and a malformed URL both end here and are only logged.
                Log.w("WatchEventManager", "Watch event not sent: " + e.message)
            }
        }
    }

    /**
     * SupervisorJob keeps one failed report from cancelling the others, and Dispatchers.IO suits
     * the blocking call.
     */
    companion object {
        /** The manager's background scope, built once on first use. */
        @JvmStatic
        fun provide(manager: WatchEventManager): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
