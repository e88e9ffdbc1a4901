/*
 * Calls the activity's series repository with preload(8). Any Exception is logged as a warning
 * instead of propagating, and the log call's result becomes the return value.
 */
package app.iptv

import android.util.Log

import com.zaldetra.iptv.ui.reveal.LogoRevealActivity

import kotlinx.coroutines.CoroutineScope

internal class LogoPreloadTask(private val activity: LogoRevealActivity) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any = try {
        activity.seriesRepository.preload(8)
    } catch (e: Exception) {
        Log.w("LogoRevealActivity", "Hero series preload skipped: ${e.message}")
    }
}
