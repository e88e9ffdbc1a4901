/*
 * Runs VodPlayerLoader on DispatcherSet.io, copies its id, extension and title onto the activity,
 * then starts position polling.
 */
package app.iptv

import com.zaldetra.iptv.ui.player.VodPlayerActivity
import kotlinx.coroutines.withContext

internal suspend fun vodPlayerLoadCoroutine(activity: VodPlayerActivity) {
    val result = withContext(DispatcherSet.io, VodPlayerLoader(activity))
    activity.nextStreamId = result?.first
    // With no result, the extension defaults to mkv and the title to an empty string.
    activity.nextExtension = result?.second ?: "mkv"
    activity.nextTitle = result?.third ?: ""
    activity.startPositionPolling()
}
