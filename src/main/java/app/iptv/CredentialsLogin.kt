/*
 * Sends the session's username and password with the portal string to the repository's API at the
 * given base URL.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession

class CredentialsLogin(
    private val repository: app.iptv.SeriesRepository,
    private val session: UserSession,
    private val portal: String,
) {
    suspend operator fun invoke(baseUrl: String) =
        repository.api.request(
            baseUrl,
            session.username,
            session.password,
            portal,
        )
}
