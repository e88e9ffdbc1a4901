/*
 * Runs the loading screen's startup sequence and publishes each step's progress text through the
 * activity's `_loadingMessage`. If a session is stored, it first re-authenticates it against the
 * server. It then loads channels, movies and series one after another. Every path ends by starting
 * `MainActivity` and finishing this activity. An authentication failure is ignored. A loading
 * failure shows the error for two seconds before leaving.
 */
package app.iptv

import android.content.Intent
import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.ui.loading.LoadingDataActivity
import com.zaldetra.iptv.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadingDataPreloader(
    val activity: LoadingDataActivity
) {

    suspend fun run(scope: CoroutineScope) {
        // The session is read before the try, and a null session skips the refresh so loading
        // starts at once.
        val existingSession = activity.credentialsManager.currentSession()

        try {
            if (existingSession != null) {
                // Re-authenticate to refresh expiry, status and max connections
                activity._loadingMessage.value = "Updating account info…"
                try {
                    val authResponse = activity.apiService.authenticate(
                        url = existingSession.serverUrl,
                        username = existingSession.username,
                        password = existingSession.password
                    )
                    // Only `auth == 1` replaces the stored session; any other value keeps the old
                    // data.
                    if (authResponse.userInfo.auth == 1) {
                        // `maxConnections` falls back to 1 when absent or not an integer, e.g. "3"
                        // gives 3 and "abc" gives 1.
                        val properSession = UserSession(
                            serverUrl      = existingSession.serverUrl,
                            username       = existingSession.username,
                            password       = existingSession.password,
                            expDate        = authResponse.userInfo.expDate,
                            status         = authResponse.userInfo.status,
                            maxConnections = authResponse.userInfo.maxConnections
                                ?.toIntOrNull() ?: 1
                        )
                        // The stored `from_cloud` flag (false when unset) is passed back so
                        // resaving keeps it unchanged.
                        activity.credentialsManager.saveSession(
                            properSession,
                            activity.credentialsManager.prefs.getBoolean("from_cloud", false)
                        )
                    }
                } catch (e: Exception) {
                    // Non-fatal — fall back to existing session data
                }
            }

            // The loads run strictly in order, and a throw from any of them skips the rest and
            // jumps to the outer catch.
            activity._loadingMessage.value = "Loading channels…"
            activity.liveRepository.fetchWithSession()

            activity._loadingMessage.value = "Loading movies…"
            activity.moviesRepository.loadStreams()
            activity.moviesRepository.loadUniqueStreams()

            activity._loadingMessage.value = "Loading series…"
            activity.seriesRepository.loadSeries()
            activity.seriesRepository.loadSeriesDetails()

            activity._loadingMessage.value = "Ready!"

            // Finishing right after starting `MainActivity` drops this screen from the back stack.
            Intent(activity, MainActivity::class.java)
                .also(activity::startActivity)
            activity.finish()
        } catch (e: Exception) {
            activity._loadingMessage.value = "Error: ${e.message}"
            // The wait keeps the error text visible; afterwards navigation proceeds exactly as on
            // success.
            delay(2000)
            Intent(activity, MainActivity::class.java)
                .also(activity::startActivity)
            activity.finish()
        }
    }
}
