/*
 * Splits the logo reveal's preloading into three steps that each return an Int. It also adds two
 * loaders: hero series with their episodes, and details of the first eight movies, whose failure
 * never stops the reveal.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The account check at the logo reveal found the account refused or no longer active. */
typealias ExpiredException = ExpiredUserException

/** What the preload steps let through instead of logging: the coroutine's own cancellation. */
typealias PropagatedException = CancellationException

/** logoRevealCoroutine's three parts: movies, series, hero series details. */
internal suspend fun CoroutineScope.revealFirstPart(activity: LogoRevealActivity): Int = preloadMoviesCache(activity)

/**
 * Takes no scope; the series loader runs in the caller's coroutine.
 */
internal suspend fun revealSecondPart(activity: LogoRevealActivity): Int = LogoRevealSeriesLoader(activity).load()

/**
 * Runs LogoRevealPreloader2 with this scope, so its work is tied to the caller's coroutine.
 */
internal suspend fun CoroutineScope.revealThirdPart(activity: LogoRevealActivity): Int = LogoRevealPreloader2(activity)(this)

/** The eight hero series with their seasons and episodes (LogoPreloadTask). */
internal class HeroSeriesLoader(private val activity: LogoRevealActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogoPreloadTask(activity)(scope)
    }
}

/** The details of the eight first movies of the catalogue; a failure is logged only. */
internal class HeroDetailsLoader(private val activity: LogoRevealActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.moviesRepository.getTopStreams(8)
        } catch (e: PropagatedException) {
            throw e
        } catch (e: Exception) {
            Log.w("LogoRevealActivity", "Hero movie details skipped: ${e.message}")
        }
    }
}
