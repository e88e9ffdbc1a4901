/*
 * Performs a manual login for LoginViewModel and reports the outcome through its usernameState.
 * Authentication runs through serverManager.withServerFailover, and a response passes only when
 * auth is 1 and status is "Active". A passing login builds a session from the active server, saves
 * it, logs a login event and starts post-login work on the IO dispatcher. Inactive users and
 * SessionExpiredException both map to LoginOutcome.Unavailable, and any other exception maps to a
 * LoginError.
 */
package app.iptv

import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.data.model.XtreamAuthResponse
import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginSuspendLambda(
        private val repository: LoginViewModel,
        private val username: String,
        private val password: String,
        private val host: String
) {
    internal suspend fun invoke() {
        try {
            val tag = repository.tag
            val state = repository.usernameState
            val authResponse: XtreamAuthResponse = repository.serverManager.withServerFailover(
                isAuthCall = true,
                AuthRequest(repository, username, password)
            )

            if (authResponse.userInfo.auth != 1) {
                android.util.Log.w(tag, "Auth failed: auth=${authResponse.userInfo.auth}")
                state.value = LoginError("Authentication failed — check username/password")
                return
            }

            if (authResponse.userInfo.status != "Active") {
                android.util.Log.w(tag, "User not active: status=${authResponse.userInfo.status}")
                state.value = LoginOutcome.Unavailable
                return
            }
            // The server URL is read after failover has finished, from the manager's active
            // server.
            val serverUrl = repository.serverManager.getActiveServer()
            val session = UserSession(
                serverUrl = serverUrl,
                username = username,
                password = password,
                expDate = authResponse.userInfo.expDate,
                status = authResponse.userInfo.status,
                maxConnections = authResponse.userInfo.maxConnections?.toIntOrNull() ?: 1
            )
            repository.credentialsManager.saveSession(session, false)

            // Example: user "a", server URL s and isTrial "1" log "u:a,s:s,trial:1". Any isTrial
            // other than "1" logs trial:0.
            val devUserParam = if (authResponse.userInfo.isTrial == "1") ",trial:1" else ",trial:0"
            repository.logManager.logEvent("login_manual", "u:$username,s:$serverUrl$devUserParam")

            // The post-login work is launched in the view model scope, so it outlives this call.
            // Success is published right after the launch, without waiting for that work to
            // finish.
            repository.viewModelScope.launch(Dispatchers.IO, block = PostLoginWork(repository))

            state.value = LoginSuccess(session)
        } catch (e: SessionExpiredException) {
            android.util.Log.w(repository.tag, "User expired: ${e.message}")
            repository.usernameState.value = LoginOutcome.Unavailable
        } catch (e: Exception) {
            android.util.Log.e(repository.tag, "${"Login FAILED: "}${e.message}", e)
            val errorMsg = "Autentificare eșuată. Verificați datele și conexiunea."
            repository.usernameState.value = LoginError(errorMsg)
        }
    }
}
