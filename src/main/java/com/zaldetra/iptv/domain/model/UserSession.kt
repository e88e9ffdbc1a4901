package com.zaldetra.iptv.domain.model

/**
 * The signed-in Xtream account: server, login and what the server reported about it at login.
 */
data class UserSession(
    val serverUrl: String,
    val username: String,
    val password: String,
    val expDate: String? = null,
    val status: String? = null,
    val maxConnections: Int = 1,
) {
    /** The server address without a trailing slash, ready for paths to be appended. */
    val baseUrl: String get() = serverUrl.trimEnd('/')
}
