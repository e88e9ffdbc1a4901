/*
 * Runs the logo screen's two preload phases in sequence, each inside its own `supervisorScope`
 * that must finish before the next starts. An `ExpiredException` stops the sound, opens the
 * expired-user screen and returns without marking data ready. Any other exception is only logged.
 */
package app.iptv

import android.content.Intent
import android.util.Log
import com.zaldetra.iptv.ui.expired.ExpiredUserActivity
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

class LogoRevealPreloader(
    val activity: LogoRevealActivity
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            // ⭐ FASE 1: Tracking y validaciones
            supervisorScope {
                activity.initializeTrackingAndValidations()
            }

            // ⭐ FASE 2: Precargar TODA la data
            val streamsReloaded: Int = supervisorScope {
                activity.preloadAllIPTVData()
            }
        } catch (expired: ExpiredException) {
            Log.e("LogoRevealActivity", "❌ User account expired during data preload")
            activity.stopSound()
            Intent(activity, ExpiredUserActivity::class.java)
                .also(activity::startActivity)
            activity.finish()
            return
        } catch (e: Exception) {
            Log.w("LogoRevealActivity", "Preload partial error (will retry in VM): ${e.message}")
        }
        // Reached after success or after a logged non-expiry failure, so data is flagged ready
        // even if preloading was partial.
        activity._dataReady.value = true
    }
}
