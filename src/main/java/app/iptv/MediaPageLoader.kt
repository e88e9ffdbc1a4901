package app.iptv

import kotlinx.coroutines.coroutineScope

/**
 * Runs a ParallelLaunchLambda inside a new coroutine scope, returning only after all its children
 * finish.
 */
class MediaPageLoader(
    private val source: app.iptv.RefreshTarget,
    private val target: app.iptv.DiskSnapshot,
) {
    suspend operator fun invoke(scope: app.iptv.RefreshScope) {
        coroutineScope {
            app.iptv.ParallelLaunchLambda(scope, source, target).invoke()
        }
    }
}
