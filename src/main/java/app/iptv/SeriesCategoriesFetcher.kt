/*
 * Builds the series-categories request URL from the base URL and session credentials, then calls
 * the repository on the IO dispatcher and returns its raw Retrofit response.
 */
package app.iptv

import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class SeriesCategoriesFetcher(
    private val repository: CatalogRepository,
    private val credentials: UserSession
) {
    suspend fun fetch(baseUrl: String): Response<List<CategoryResponse>> {
        val url = XtreamUrlBuilder.buildUrl(baseUrl, credentials.username, credentials.password, "get_series_categories")
        return withContext(Dispatchers.IO) {
            repository.getSeriesCategories(url)
        }
    }
}
