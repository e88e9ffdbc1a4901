/*
 * Holds what this device's panel session needs: identity, the cloud API, the stored credentials
 * and an enrollment strategy. syncSession runs SyncSessionCoroutine on the IO dispatcher with this
 * manager and casts its result to SyncResponse. selectServer picks the server address from a list,
 * with fallbacks.
 */
package app.iptv

import android.content.Context
import android.content.SharedPreferences
import com.zaldetra.iptv.network.CloudApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The panel session: activation of this device ([syncSession], body in [SyncSessionCoroutine])
 * and the session preferences holding the server list the panel hands out (`forced_dns`,
 * `cloud_dns_list`), which the Xtream failover reads.
 */
class SessionManager(
    @JvmField val context: Context,
    val deviceIds: DeviceIdentityManager,
    val api: CloudApiService,
    val sessionStore: CredentialsManager,
    private val enrollmentStrategy: DefaultEnrollmentStrategy,
) {
    /**
     * Opened on first use, in private mode.
     */
    val preferences: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("bmc_session_meta", Context.MODE_PRIVATE) }

    @Suppress("UNCHECKED_CAST")
    suspend fun syncSession(): SyncResponse = withContext(Dispatchers.IO) {
        (SyncSessionCoroutine(this@SessionManager, null) as suspend CoroutineScope.() -> Any?).invoke(this) as SyncResponse
    }

    /** The server for the panel's credentials: the first of its list, else the one in use. */
    fun selectServer(dnsList: List<String>): String {
        val first = dnsList.firstOrNull { it.isNotBlank() }?.trim()?.trimEnd('/')
        return first ?: sessionStore.getSession()?.serverUrl ?: StreamUrls.servers.firstOrNull() ?: ""
    }
}
