/*
 * Writes every session to two stores, the credentials store and its backup, but reads it back from
 * the credentials store alone. The many accessor aliases all go through getSession, so an absent
 * login flag makes them return null or an empty string. The backup matters only through
 * restoreFromBackup, which copies it into a store that has lost its data.
 */
package app.iptv

import android.content.Context
import android.content.SharedPreferences
import com.zaldetra.iptv.domain.model.UserSession

/**
 * Keeps the signed-in session in the encrypted credentials store (CredentialsPrefsProvider kind
 * 0, with its plain fallback) and a copy in the session backup (kind 1), from which a store that
 * had to be recreated is refilled.
 */
class CredentialsManager(@JvmField val context: Context) {

    /**
     * The store is created on first read, so building it waits until a session call needs it.
     */
    val prefs: SharedPreferences by lazy { CredentialsPrefsProvider(this, 0).invoke() as SharedPreferences }

    private val backup: SharedPreferences by lazy { CredentialsPrefsProvider(this, 1).invoke() as SharedPreferences }

    /** The parental settings (CredentialsPrefsProvider's other kind): `parental_pin`. Sign-out leaves them. */
    @JvmField
    val preferencesFlow: Lazy<SharedPreferences> = lazy { CredentialsPrefsProvider(this, 2).invoke() as SharedPreferences }

    fun prefs(): SharedPreferences = prefs

    fun preferences(): SharedPreferences = prefs

    fun getPreferences(): SharedPreferences = prefs

    /**
     * Both stores receive identical entries, so the backup can later refill the credentials store
     * key for key.
     */
    fun saveSession(session: UserSession, fromCloud: Boolean) {
        write(prefs, session, fromCloud)
        write(backup, session, fromCloud)
    }

    /** The stored session, or null when nobody is signed in. */
    fun getSession(): UserSession? {
        val p = prefs
        // Without the login flag no session exists, whatever else the store holds.
        if (!p.getBoolean(KEY_LOGGED_IN, false)) return null
        // Missing strings become empty for the credentials and null for the expiry and status, and
        // a missing connection count reads as 1.
        return UserSession(
            serverUrl = p.getString(KEY_SERVER_URL, "") ?: "",
            username = p.getString(KEY_USERNAME, "") ?: "",
            password = p.getString(KEY_PASSWORD, "") ?: "",
            expDate = p.getString(KEY_EXP_DATE, null),
            status = p.getString(KEY_STATUS, null),
            maxConnections = p.getInt(KEY_MAX_CONNECTIONS, 1),
        )
    }

    fun currentSession(): UserSession? = getSession()

    fun getActiveSession(): UserSession? = getSession()

    fun getActiveUsername(): String = getSession()?.username ?: ""

    /** The account's id; the main profile and data saved before any profile is chosen use it. */
    fun currentUserId(): String = getActiveUsername()

    fun currentAccountId(): String = currentUserId()

    fun username(): String = getActiveUsername()

    fun serverUrl(): String = getSession()?.serverUrl ?: ""

    fun getServerUrl(): String = serverUrl()

    /**
     * This is read straight from the store rather than from the session, so it answers even when
     * nobody is signed in, and an absent value means ts.
     */
    fun streamFormat(): String = prefs.getString(KEY_STREAM_FORMAT, "ts") ?: "ts"

    /** Signs out: the store and its backup are both emptied. */
    fun clearCredentials() {
        prefs.edit().clear().apply()
        // Clearing the backup as well stops restoreFromBackup from bringing the session back after
        // sign-out.
        backup.edit().clear().apply()
    }

    fun clear() = clearCredentials()

    /** Refills [target] from the session backup, when the backup holds a signed-in session. */
    fun restoreFromBackup(target: SharedPreferences) {
        val b = backup
        // A backup without the login flag restores nothing, so an empty or signed-out backup never
        // overwrites the target.
        if (!b.getBoolean(KEY_LOGGED_IN, false)) return
        val editor = target.edit()
        // Only String, Boolean, Int and Long entries are copied. Keys already in the target that
        // the backup lacks are kept, because the editor is not cleared first.
        for ((key, value) in b.all) {
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
            }
        }
        editor.apply()
    }

    private fun write(p: SharedPreferences, session: UserSession, fromCloud: Boolean) {
        p.edit()
            .putBoolean(KEY_LOGGED_IN, true)
            .putString(KEY_SERVER_URL, session.serverUrl)
            .putString(KEY_USERNAME, session.username)
            .putString(KEY_PASSWORD, session.password)
            .putString(KEY_EXP_DATE, session.expDate)
            .putString(KEY_STATUS, session.status)
            .putInt(KEY_MAX_CONNECTIONS, session.maxConnections)
            .putBoolean(KEY_FROM_CLOUD, fromCloud)
            .apply()
    }

    private companion object {
        const val KEY_LOGGED_IN = "is_logged_in"
        const val KEY_SERVER_URL = "server_url"
        const val KEY_USERNAME = "username"
        const val KEY_PASSWORD = "password"
        const val KEY_EXP_DATE = "exp_date"
        const val KEY_STATUS = "status"
        const val KEY_MAX_CONNECTIONS = "max_connections"
        const val KEY_FROM_CLOUD = "from_cloud"
        const val KEY_STREAM_FORMAT = "stream_format"
    }
}
