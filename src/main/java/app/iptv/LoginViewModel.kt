/*
 * Drives the login screen. The init block wraps two state holders in read-only adapters and starts
 * an initial task on the io dispatcher. login either reports a blank field at once or switches to
 * loading and hands the credentials to a background task. usernameState holds the login phase
 * (idle, loading or error), not a username.
 */
package app.iptv

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel as BaseViewModel

@HiltViewModel
class LoginViewModel @Inject constructor(
    val apiService: ApiService,
    val serverManager: ServerFailoverManager,
    val credentialsManager: CredentialsManager,
    val deviceIdentityManager: DeviceIdentityManager,
    val logManager: LogManager,
    val enrollmentStrategy: DefaultEnrollmentStrategy,
    val loginStrategy: LoginStrategy,
    val sessionManager: SessionManager
) : BaseViewModel() {
    val tag: String = "LoginViewModel"
    val usernameFlow: StateFlowAdapter
    val passwordFlow: StateFlowAdapter
    val usernameState = StateFlows.newState(IdleLoginState.INSTANCE)
    val passwordState = StateFlows.newState("\u00b7\u00b7\u00b7\u00b7-\u00b7\u00b7\u00b7\u00b7-\u00b7\u00b7\u00b7\u00b7")

    init {
        this.usernameFlow = StateFlowAdapter(this.usernameState)
        this.passwordFlow = StateFlowAdapter(this.passwordState)
        SharedHelpers.launchTask(ComposerUpdate.scopeOf(this), DispatcherSet.io, null, LoginInitTask(this, null), 2)
    }

    fun login(username: String, password: String, providerCode: String) {
        val flow = this.usernameState
        // A blank value in either field stops here with an error; providerCode is not checked and
        // is passed on as given.
        if (TextChecks.isBlank(username) || TextChecks.isBlank(password)) {
            flow.updateState(null, ErrorLoginState("Please fill in all fields"))
        } else {
            // Loading is written on the calling thread before the task is started.
            flow.updateState(null, LoadingLoginState.INSTANCE)
            SharedHelpers.launchTask(
                ComposerUpdate.scopeOf(this),
                DispatcherSet.io,
                null,
                LoginTask(this, username, password, providerCode, null),
                2
            )
        }
    }
}
