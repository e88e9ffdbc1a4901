/*
 * Builds the get_series URL from the session credentials, fetches the series list on the IO
 * dispatcher and returns whatever fetchSeries yields.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesFetchJob(private val source: XtreamMetadataApi, private val session: UserSession) {
    suspend operator fun invoke(baseUrl: String): Any? {
        val config = source.config
        val username = session.username
        val password = session.password
        val url = XtreamUrlBuilder.buildUrl(baseUrl, username, password, "get_series")
        return withContext(Dispatchers.IO) { fetchSeries(url, config) }
    }
}
