/*
 * Fetches path through the view model's API service, using the session's server URL and
 * credentials.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession

suspend fun xtreamApiCall(api: LiveTvViewModel, session: UserSession, path: String): Any? = api.apiService.fetch(
    session.serverUrl,
    session.username,
    session.password,
    path
)
