/*
 * Refreshes the series list and then its details for the reveal screen, logging success, or
 * logging a warning and keeping cached data on failure.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity

class LogoRevealSeriesLoader(val activity: LogoRevealActivity) {

    suspend fun load(): Int {
        return try {
            activity.seriesRepository.refreshSeries()
            activity.seriesRepository.loadSeriesDetails()
            Log.i("LogoRevealActivity", "✅ Series list loaded")
        } catch (e: PropagatedException) {
            throw e
        } catch (e: Exception) {
            Log.w("LogoRevealActivity", "Series refresh failed (using cache): ${e.message}")
        }
    }
}
