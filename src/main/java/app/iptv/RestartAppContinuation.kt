/*
 * Runs the cache clearing action on the io dispatcher, suspends until it finishes, then calls
 * restartApp on the activity.
 */
package app.iptv

import com.zaldetra.iptv.ui.main.MainActivity
import kotlinx.coroutines.CoroutineDispatcher as DispatcherRef

suspend fun restartAppContinuation(activity: MainActivity) {
    val dispatcherFlow: DispatcherRef = DispatcherSet.io
    SharedHelpers.withDispatcher(dispatcherFlow, ClearCacheAction(activity, null))
    activity.restartApp()
}
