/*
 * Backs the splash screen. On construction it launches the startup task on the IO dispatcher and
 * exposes stage, progress, loading and error as read-only state flows, with aliases for the
 * download helpers. Two checks reach the Xtream server through the failover manager: one
 * re-validates the stored session, the other validates given credentials. Both return OK only when
 * auth is 1 and the status is "Active". A rejection clears stored credentials and gives EXPIRED,
 * and any other failure gives CONN_FAILED. On success they log the login and write the new expiry
 * date into the current stored session.
 */
package app.iptv

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.zaldetra.iptv.app.UpdateManager
import com.zaldetra.iptv.data.model.XtreamAuthResponse
import com.zaldetra.iptv.domain.model.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as BaseViewModel

@HiltViewModel
class SplashViewModel @Inject constructor(
    val credentialsManager: CredentialsManager,
    val updateManager: UpdateManager,
    val enrollmentManager: EnrollmentManager,
    val sessionManager: SessionManager,
    private val logManager: LogManager,
    val xtreamApiService: ApiService,
    private val serverManager: ServerFailoverManager,
    val geoManager: GeoManager,
    deviceIdentityManager: DeviceIdentityManager,
    private val enrollmentStrategy: DefaultEnrollmentStrategy,
    val syncRepository: SyncRepository,
    val syncManager: SyncManager
) : BaseViewModel() {

    private val logTag = "SplashViewModel"

    var loadingStage = LoadingStage.LOGO_REVEAL

    private val _stage = MutableStateFlow(SplashInitialState)
    val stage = _stage.asStateFlow()

    private val _progress = MutableStateFlow(0)
    val progress = _progress.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Starts as null and is typed Any?, so callers must check what kind of error value was posted.
     */
    private val _error = MutableStateFlow<Any?>(null)
    val error = _error.asStateFlow()

    /** ApkDownloadJob's and ProgressEmitter's names for the download's error, loading and progress flows. */
    val errorState get() = _error
    val loadingState get() = _isLoading
    /**
     * JvmField exposes this wrapper of the same _progress flow as a plain field rather than
     * through a getter.
     */
    @JvmField val progressFlow = StateCell(_progress)

    val tag: String get() = logTag

    /** The startup flow's events: [UpdateAvailableEvent], [ForceUpdateRequired] (the panel's mandatory update), [RetryEvent], [StateEvent]. */
    val stateFlow = MutableStateFlow<Any?>(null)

    /** Where the flow goes once its sync retries are done. */
    var retryTargetScreen: ScreenState? = null

    /** The event log the startup flow reports to. */
    val analytics: LogManager get() = logManager

    /**
     * Only delegates, so the tag reaches the log lines and events of verifyXtreamCredentials.
     */
    suspend fun loginXtream(username: String, password: String, tag: String): XtreamAuthStatus =
        verifyXtreamCredentials(username, password, tag)

    suspend fun validateCachedXtreamAuth(): XtreamAuthStatus = verifyCachedXtreamSession()

    /**
     * The task runs under viewModelScope, so clearing the view model cancels it.
     */
    init {
        viewModelScope.launch(Dispatchers.IO, block = SplashStartupTask(this, null))
    }

    /**
     * Re-checks the stored session against the Xtream server.
     */
    suspend fun verifyCachedXtreamSession(): XtreamAuthStatus {
        // With no stored session the server is never called, and the result is CONN_FAILED, not
        // EXPIRED.
        val session: UserSession = credentialsManager.getSession() ?: return XtreamAuthStatus.CONN_FAILED
        try {
            val response: XtreamAuthResponse =
                serverManager.executeWithFailover(false, CachedSessionAuthTask(this, session, null))
            if (response.userInfo.auth != 1) {
                Log.w(logTag, "Xtream auth=0 (cached): user=" + session.username)
                logManager.logEvent("xtream_cache_fail:auth=0")
                credentialsManager.clearCredentials()
                return XtreamAuthStatus.EXPIRED
            }
            // The comparison is exact and case-sensitive, so "Expired" or "active" both clear
            // credentials; unlike the auth case, no event is logged here.
            if (response.userInfo.status != "Active") {
                Log.w(logTag, "Xtream status=" + response.userInfo.status + " (cached): user=" + session.username)
                credentialsManager.clearCredentials()
                return XtreamAuthStatus.EXPIRED
            }
            val server = serverManager.getActiveServer()
            session.username
            // Only the string "1" marks a trial; any other value logs false.
            logManager.logLogin(server, response.userInfo.expDate, response.userInfo.isTrial == "1")
            // The session is read again and saved only if it still exists, and the stored
            // from_cloud flag, false by default, is carried over.
            val current = credentialsManager.getSession()
            if (current != null) {
                credentialsManager.saveSession(
                    current.copy(expDate = response.userInfo.expDate),
                    credentialsManager.getPreferences().getBoolean("from_cloud", false)
                )
            }
            return XtreamAuthStatus.OK
        } catch (e: ExpiredUserException) {
            Log.w(logTag, "Xtream ExpiredUser (cached): " + e.message)
            credentialsManager.clearCredentials()
            return XtreamAuthStatus.EXPIRED
        } catch (e: Exception) {
            Log.w(logTag, "\u26a0\ufe0f Xtream toate DNS fail (cached): " + e.message)
            logManager.logEvent("xtream_cache_unreachable:" + e.message)
            return XtreamAuthStatus.CONN_FAILED
        }
    }

    /**
     * Checks the given credentials against the Xtream server; [tag] marks the caller in logs.
     */
    suspend fun verifyXtreamCredentials(username: String, password: String, tag: String): XtreamAuthStatus {
        try {
            val response: XtreamAuthResponse =
                serverManager.executeWithFailover(false, CredentialsAuthTask(this, username, password, null))
            // Same acceptance rules as the cached check, but every rejection also logs an event
            // tagged with the caller.
            if (response.userInfo.auth != 1) {
                Log.w(logTag, "Xtream auth=0 (" + tag + "): user=" + username)
                logManager.logEvent("xtream_auth_fail:auth=0,tag=" + tag)
                credentialsManager.clearCredentials()
                return XtreamAuthStatus.EXPIRED
            }
            if (response.userInfo.status != "Active") {
                Log.w(logTag, "Xtream status=" + response.userInfo.status + " (" + tag + "): user=" + username)
                logManager.logEvent("xtream_inactive:status=" + response.userInfo.status + ",tag=" + tag)
                credentialsManager.clearCredentials()
                return XtreamAuthStatus.EXPIRED
            }
            logManager.logLogin(
                serverManager.getActiveServer(),
                response.userInfo.expDate,
                response.userInfo.isTrial == "1"
            )
            val current = credentialsManager.getSession()
            if (current != null) {
                credentialsManager.saveSession(
                    current.copy(expDate = response.userInfo.expDate),
                    credentialsManager.getPreferences().getBoolean("from_cloud", false)
                )
            }
            return XtreamAuthStatus.OK
        } catch (e: ExpiredUserException) {
            Log.w(logTag, "Xtream ExpiredUser (" + tag + "): " + e.message)
            logManager.logEvent("xtream_expired:tag=" + tag)
            credentialsManager.clearCredentials()
            return XtreamAuthStatus.EXPIRED
        } catch (e: Exception) {
            Log.w(logTag, "\u26a0\ufe0f Xtream toate DNS fail (" + tag + "): " + e.message)
            logManager.logEvent("xtream_fail:" + e.message + ",tag=" + tag)
            return XtreamAuthStatus.CONN_FAILED
        }
    }

    /**
     * Cleans up the update manager when the view model is destroyed.
     */
    public override fun onCleared() {
        updateManager.cleanup()
    }

    companion object {
        /**
         * loginXtream in the form its continuation frame ([ResumeContinuation]) re-enters it: a resumed frame (its
         * label's sign bit set) hands back the result it was resumed with; otherwise [owner]'s loginXtream runs with
         * [continuation] as its caller.
         */
        @JvmStatic
        fun loginXtream(owner: SplashViewModel, username: String?, password: String?, tag: String?, continuation: Continuation<Any?>): Any? {
            if (continuation is ResumeContinuation && continuation.label and Int.MIN_VALUE != 0) return continuation.result
            // Null arguments become empty strings before the credentials are checked.
            val login: suspend () -> Any? = { owner.loginXtream(username ?: "", password ?: "", tag ?: "") }
            // Returns COROUTINE_SUSPENDED if the login suspends; otherwise it returns the status
            // directly.
            return login.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
