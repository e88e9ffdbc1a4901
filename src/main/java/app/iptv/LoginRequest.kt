/*
 * Logs in to the given host via the repository's cache store, reusing the active session's
 * credentials.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession

/**
 * Only the host and user id are new; the result comes back unchanged, null included.
 */
suspend fun LoginRequest(
    repository: VodMovieRepository,
    activeSession: UserSession,
    userId: String,
    host: String,
): UserSession? = repository.cacheStore.login(host, activeSession.username, activeSession.password, userId)
