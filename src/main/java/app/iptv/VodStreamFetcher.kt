/*
 * Fetches the VOD stream list by building a get_vod_streams URL from the base URL and session
 * credentials, then running VodStreamsFetcher with the repository's cache store on the IO
 * dispatcher.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession
import com.zaldetra.iptv.data.model.XtreamVodStream as Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VodStreamFetcher(val repository: VodMovieRepository, val session: UserSession) {

    suspend operator fun invoke(baseUrl: String): List<Stream> {
        val categories = repository.cacheStore
        val username = session.username
        val password = session.password
        val url = StreamUrls.build(baseUrl, username, password, "get_vod_streams")
        return withContext(Dispatchers.IO) {
            // The fetcher is cast to a suspend scope lambda and invoked with this IO scope as its
            // receiver.
            @Suppress("UNCHECKED_CAST") (VodStreamsFetcher(url, categories, null) as suspend CoroutineScope.() -> List<Stream>)(this)
        }
    }
}
