/*
 * Three suspend function objects that the splash view model hands to its coroutines. The first
 * runs the startup flow. The other two each perform one login against the server URL passed as the
 * argument: one uses the stored UserSession through performLogin, the other the plain credentials
 * through xtreamApiService.authenticate. A caller can therefore try servers one at a time.
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamAuthResponse
import com.zaldetra.iptv.domain.model.UserSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The splash view model's start: the startup flow, [EnrollmentSyncJob.run]. */
class SplashStartupTask(private val viewModel: SplashViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds a fresh EnrollmentSyncJob on every invocation, so invoking the task twice runs
        // the whole flow twice.
        EnrollmentSyncJob(viewModel).run()
    }
}

/** The Xtream login with the stored session, made against each server in turn ([performLogin]). */
class CachedSessionAuthTask(
    private val viewModel: SplashViewModel,
    private val session: UserSession,
    completion: Continuation<*>?
) : suspend (String) -> XtreamAuthResponse {
    override suspend fun invoke(server: String): XtreamAuthResponse = viewModel.performLogin(session, server)
}

/** The Xtream login with the given credentials, made against each server in turn. */
class CredentialsAuthTask(
    private val viewModel: SplashViewModel,
    private val username: String,
    private val password: String,
    completion: Continuation<*>?
) : suspend (String) -> XtreamAuthResponse {
    override suspend fun invoke(server: String): XtreamAuthResponse =
        viewModel.xtreamApiService.authenticate(server, username, password)
}
