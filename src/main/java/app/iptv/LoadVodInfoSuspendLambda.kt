package app.iptv

import com.zaldetra.iptv.data.model.XtreamVodInfo
import com.zaldetra.iptv.domain.model.UserSession

class LoadVodInfoSuspendLambda(
        private val moviesRepository: VodMovieRepository,
        private val session: UserSession,
        private val vodId: String
) {
    internal suspend fun invoke() {
        try {
            // An id already cached is not fetched again; failed fetches are never cached, so they
            // are retried on the next call.
            if (moviesRepository.infoCache.containsKey(vodId)) return
            val info: XtreamVodInfo = moviesRepository.dataLoader.withServerFailover(
                isAuthCall = false,
                VodInfoRequest(moviesRepository, session, vodId)
            )
            moviesRepository.infoCache[vodId] = info
        } catch (e: Exception) {
            // Errors are ignored; nothing is cached for this id
        }
    }
}
