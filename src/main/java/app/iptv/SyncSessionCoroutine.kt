/*
 * Performs one session sync with the cloud auth endpoint and turns the outcome into SyncSuccess,
 * AwaitingCredentials, SyncFailure or DeviceBlocked. The first pass gathers device identifiers,
 * and the stored IPTV login when the session is not from the cloud. It encrypts them into an
 * AuthRequest and calls authenticateDevice with this coroutine as continuation. The direct result,
 * or the value delivered on resume in state 1, is then parsed: the first post's cloudData supplies
 * the DNS list, the credentials and update details, which go to preferences and the session store.
 * HTTP 403 maps to DeviceBlocked; other errors caught in these steps map to SyncFailure.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend and create: see SuspendLambdaBridge
package app.iptv

import android.content.SharedPreferences
import android.util.Log
import com.zaldetra.iptv.data.model.AuthRequest
import com.zaldetra.iptv.data.model.AuthResponseData
import com.zaldetra.iptv.data.model.UpdateData
import com.zaldetra.iptv.data.model.WpPostResponse
import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.network.CloudApiService
import com.zaldetra.iptv.network.CloudCrypto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import retrofit2.HttpException

class SyncSessionCoroutine(
    val manager: SessionManager,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SyncSessionCoroutine(manager, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SyncSessionCoroutine).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        // Copied into a local so the branch follows the state at entry, even though this.label is
        // set to 1 before the request.
        val label = this.label
        val manager = this.manager
        val response: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resume path: the API result arrives as result and is checked inside the try, so a
            // failure it raises is mapped by the same handlers as on the direct path.
            response = try {
                throwOnFailure(result)
                result
            } catch (e: HttpException) {
                return handleHttpError(e)
            } catch (e: Exception) {
                return handleNetworkError(e)
            }
        } else {
            throwOnFailure(result)
            val store = manager.sessionStore
            val deviceIds = manager.deviceIds
            deviceIds.getDc()
            response = try {
                val session = store.getSession()
                // from_cloud defaults to false, so a missing flag means the stored login is added
                // to the request below.
                val isCloud = store.getPreferences().getBoolean("from_cloud", false)
                val params = arrayListOf<Pair<String, Any?>>(
                    Pair("dc", deviceIds.getDc()),
                    Pair("aid", deviceIds.getAid()),
                    Pair("did", deviceIds.getDeviceId()),
                    Pair("vc", 13),
                    Pair("ver", "1.2.3"),
                )
                params.addAll(emptyList())
                // Only a non-cloud session with a non-blank username adds iptv_u, iptv_p and
                // iptv_s; a null password or server URL is sent as an empty string.
                if (!isCloud) {
                    val username = session?.username
                    if (username != null && !username.isBlank()) {
                        params.add(Pair("iptv_u", session!!.username))
                        val password = session.password
                        params.add(Pair("iptv_p", password ?: ""))
                        val serverUrl = session.serverUrl
                        params.add(Pair("iptv_s", serverUrl ?: ""))
                    }
                }
                val encryptedPayload = CloudCrypto.buildEncryptedPayload(*params.toTypedArray())
                val request = AuthRequest(token = encryptedPayload)
                val api = manager.api
                // The API is suspending; it is invoked with this coroutine as its continuation.
                val authenticate = CloudApiService::authenticateDevice
                    as (CloudApiService, AuthRequest, Continuation<Any?>) -> Any?
                this.label = 1
                val posts = authenticate(api, request, this)
                if (posts === coroutineSuspended) {
                    return coroutineSuspended
                }
                posts
            } catch (e: HttpException) {
                return handleHttpError(e)
            } catch (e: Exception) {
                return handleNetworkError(e)
            }
        }
        // Both paths arrive here with the response as a list of posts; anything else fails the
        // cast and is reported through handleNetworkError.
        try {
            val posts = response as List<*>
            if (posts.isEmpty()) {
                Log.e("SessionManager", "Auth returned empty post list")
                return SyncFailure("Empty response from server")
            }
            // Only the first post is read, and a null cloudData is reported as a decryption
            // failure.
            val cloudData: AuthResponseData? = (posts.first() as WpPostResponse).cloudData
            if (cloudData == null) {
                Log.e("SessionManager", "Could not decrypt auth data from excerpt.rendered")
                return SyncFailure("Credential decryption failed")
            }
            // A blank username ends the sync with AwaitingCredentials before any server is
            // selected or anything is stored.
            if (cloudData.username.isBlank()) {
                return AwaitingCredentials()
            }
            // A server is selected even when the DNS list is empty, but the list is only saved
            // when it has entries; for example [a, b] is stored as "a,b".
            val server = manager.selectServer(cloudData.dnsList)
            if (!cloudData.dnsList.isEmpty()) {
                val dnsList = cloudData.dnsList.joinToString(",")
                val prefs: SharedPreferences = manager.preferences.value
                val editor = prefs.edit().putString("cloud_dns_list", dnsList)
                val forcedDns = cloudData.forcedDns
                // A null forced DNS is stored as an empty string, and last_sync_ts records the
                // wall-clock time; apply writes to disk asynchronously.
                editor.putString("forced_dns", forcedDns ?: "")
                    .putLong("last_sync_ts", System.currentTimeMillis()).apply()
            }
            val session = UserSession(server, cloudData.username, cloudData.password, cloudData.expDate)
            manager.sessionStore.saveSession(session, true)
            cloudData.username
            // An update is offered only when needsUpdate is set and an APK URL is present; it is
            // always marked forceUpdate, and a null version name becomes empty.
            val updateData = if (cloudData.needsUpdate && !cloudData.apkUrl.isNullOrBlank()) {
                UpdateData(
                    cloudData.versionName ?: "",
                    cloudData.versionCode,
                    cloudData.apkUrl,
                    fileSize = cloudData.apkSize,
                    forceUpdate = true,
                )
            } else {
                null
            }
            return SyncSuccess(session, updateData)
        } catch (e: HttpException) {
            return handleHttpError(e)
        } catch (e: Exception) {
            return handleNetworkError(e)
        }
    }

    private fun handleHttpError(e: HttpException): Any {
        // Only 403 counts as a blocked device; any other status becomes a SyncFailure with its
        // code and message, for example "HTTP 500: Internal Server Error".
        if (e.code() == 403) {
            Log.w("SessionManager", "Device blocked by server (HTTP 403)")
            return DeviceBlocked()
        }
        Log.e("SessionManager", "Session sync HTTP error: " + e.code() + " " + e.message())
        return SyncFailure("HTTP " + e.code() + ": " + e.message())
    }

    private fun handleNetworkError(e: Exception): Any {
        // A null message is logged as "null" but returned as "Unknown network error".
        Log.e("SessionManager", "Session sync error: " + e.message)
        val message = e.message
        return SyncFailure(message ?: "Unknown network error")
    }
}
