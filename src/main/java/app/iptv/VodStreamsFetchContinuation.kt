/*
 * Launches one async load per stream that has a non-null streamId, all within this scope, then
 * waits on each in list order; an empty or id-less list returns at once.
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamVodStream
import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.CoroutineScope as TaskScope

suspend fun TaskScope.loadVodStreams(streams: List<XtreamVodStream>, repository: VodMovieRepository, session: UserSession) {
    val ids = streams.mapNotNull { it.streamId }
    val deferredJobs = ids.map { id ->
        SharedHelpers.asyncTask(this, null, LoadVodInfoSuspendLambda(null, repository, session, id), 3)
    }
    deferredJobs.forEach { it.awaitResult() }
}
