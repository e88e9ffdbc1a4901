/*
 * Checks for a sync conflict and pulls cloud data only when the check returns ProbeOk; any error,
 * including non-Exception throwables, is only logged.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.ui.main.MainActivity

class ForegroundSyncJob(private val activity: MainActivity) {
    suspend fun execute() {
        try {
            val result = activity.syncRepository.checkConflict()
            if (result is ProbeOk) activity.syncRepository.pullFromCloud()
            else Log.d("MainActivity", "Foreground sync: in-sync sau fara date")
        } catch (e: Throwable) {
            Log.w("MainActivity", "Foreground sync esuat: ${e.message}")
        }
    }
}
