package app.iptv

import android.content.Context
import android.content.SharedPreferences

/**
 * The panel session. So far only the part the Xtream failover reads: the session preferences
 * holding the server list the panel hands out (`forced_dns`, `cloud_dns_list`).
 */
class SessionManager(private val context: Context) {
    val preferences: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("bmc_session_meta", Context.MODE_PRIVATE) }
}
