/*
 * Fetches info for one VOD id into moviesRepository.infoCache, unless that id is already cached.
 * The request goes through withServerFailover as a non-auth call and sends the session's username
 * and password to each server tried. Any exception leaves the cache unchanged.
 */
package app.iptv

import com.zaldetra.iptv.data.model.XtreamVodInfo
import com.zaldetra.iptv.domain.model.UserSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadVodInfoSuspendLambda(
        private val moviesRepository: VodMovieRepository,
        private val session: UserSession,
        private val vodId: String
) : SuspendTask() {
    /**
     * The continuation argument is ignored.
     */
    constructor(continuation: Continuation<*>?, moviesRepository: VodMovieRepository, session: UserSession, vodId: String) : this(moviesRepository, session, vodId)

    override suspend fun run(scope: CoroutineScope) {
        try {
            if (moviesRepository.infoCache.containsKey(vodId)) return
            val info: XtreamVodInfo = moviesRepository.dataLoader.withServerFailover(
                isAuthCall = false,
                { server -> moviesRepository.cacheStore.getVodInfo(server, session.username, session.password, vodId) }
            )
            moviesRepository.infoCache[vodId] = info
        } catch (e: Exception) {
            // Errors are ignored; nothing is cached for this id
        }
    }
}
