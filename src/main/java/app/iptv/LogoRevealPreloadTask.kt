/*
 * Loads movie streams, then unique streams, and logs success; any failure only logs a warning. The
 * returned Int is whatever the log call returns.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import kotlinx.coroutines.CoroutineScope

/** Preload Movies cache */
suspend fun CoroutineScope.preloadMoviesCache(activity: LogoRevealActivity): Int {
    return try {
        activity.moviesRepository.loadStreams()
        activity.moviesRepository.loadUniqueStreams()
        Log.i(
            "LogoRevealActivity",
            "✅ Movies list loaded"
        )
    } catch (e: PropagatedException) {
        // PropagatedException is rethrown, so the generic handler below never catches it.
        throw e
    } catch (e: Exception) {
        Log.w("LogoRevealActivity", "Movies refresh failed (using cache): ${e.message}")
    }
}
