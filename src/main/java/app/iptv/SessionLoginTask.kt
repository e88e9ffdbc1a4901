/*
 * Authenticates the session's username and password against the given base URL through the view
 * model's API service.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession

suspend fun SplashViewModel.performLogin(
        session: UserSession,
        baseUrl: String
): com.zaldetra.iptv.data.model.XtreamAuthResponse {
    // Attempt login with Xtream credentials
    return xtreamApiService.authenticate(baseUrl, session.username, session.password)
}
