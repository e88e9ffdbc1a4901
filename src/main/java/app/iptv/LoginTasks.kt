/*
 * Holds the login view model's coroutine bodies as classes. The start task fills in the device
 * code and the login task runs the manual login. AuthRequest is the per-server call that the
 * failover repeats, and PostLoginWork runs the session sync after a login.
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamAuthResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The login view model's start: shows this device's code in place of the placeholder. */
class LoginInitTask(private val viewModel: LoginViewModel, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        // Replaces the placeholder device code; the login screen shows it through passwordState.
        viewModel.passwordState.value = viewModel.deviceIdentityManager.getDc()
    }
}

/** A manual login; its body is [LoginSuspendLambda]. The provider code goes along as the host. */
class LoginTask(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
    private val providerCode: String,
    completion: Continuation<*>?
) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        LoginSuspendLambda(viewModel, username, password, providerCode).invoke()
    }
}

/** The Xtream login call the failover makes against each server in turn. */
class AuthRequest(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String
) : suspend (String) -> XtreamAuthResponse {
    /**
     * One authentication attempt against the given server with the captured credentials; an
     * exception from apiService propagates to the caller.
     */
    override suspend fun invoke(server: String): XtreamAuthResponse =
        viewModel.apiService.authenticate(server, username, password)
}

/** After a login: the session sync with the panel ([ReloadCoroutine]). */
class PostLoginWork(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ReloadCoroutine()
    }
}
