/*
 * Starts the hero series and hero details loaders concurrently in the given scope, waits for both,
 * then logs and returns Log.i's result.
 */
package app.iptv

import android.util.Log
import com.zaldetra.iptv.ui.reveal.LogoRevealActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LogoRevealPreloader2(
    val activity: LogoRevealActivity
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        val seriesJob = scope.launch(block = HeroSeriesLoader(activity))
        val detailsJob = scope.launch(block = HeroDetailsLoader(activity))

        // Both jobs are already running, so joining them in sequence only waits until both have
        // finished.
        seriesJob.join()

        detailsJob.join()
        return Log.i("LogoRevealActivity", "✅ Hero series details preloaded")
    }
}
