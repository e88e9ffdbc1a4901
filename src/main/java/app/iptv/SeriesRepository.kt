/*
 * Fetches and caches the series catalogue, its categories and each series' details for the active
 * session, sending every network call through the failover manager. The list and category caches
 * treat an empty list as not loaded, so the first read triggers a fetch, while details are cached
 * per series id. getSeries, getCategories and getRecentSeries return failures as a Result instead
 * of throwing.
 */
package app.iptv

import com.zaldetra.iptv.data.model.MediaItem
import com.zaldetra.iptv.data.model.XtreamSeriesInfoResponse
import com.zaldetra.iptv.data.model.XtreamSeriesStream
import com.zaldetra.iptv.data.model.toMediaItem
import com.zaldetra.iptv.domain.model.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The series catalogue of the signed-in account: the list (SeriesFetchJob), the categories
 * (SeriesCategoriesFetcher) and each series' seasons and episodes, all fetched with server
 * failover and kept in memory.
 */
class SeriesRepository(
    val config: ApiService,
    private val failover: ServerFailoverManager,
    private val credentialsProvider: CredentialsManager
) {
    /**
     * Empty means not loaded yet, so a catalogue that really is empty is fetched again on every
     * read.
     */
    private var series: List<XtreamSeriesStream> = emptyList()
    private var categories: List<CategoryResponse> = emptyList()
    /**
     * Details keyed by series id. Entries stay for the life of the repository, so opening a series
     * again skips the network.
     */
    private val infoCache = mutableMapOf<String, XtreamSeriesInfoResponse>()

    /** The client, as CredentialsLogin names it. */
    val api: ApiService get() = config

    private fun session() = credentialsProvider.getActiveSession() ?: error("No active session")

    suspend fun loadSeries() {
        // Without a session, the cached list is left as it is and nothing is fetched.
        val session = credentialsProvider.getActiveSession() ?: return
        @Suppress("UNCHECKED_CAST")
        series = failover.withServerFailover(false) { SeriesFetchJob(this, session)(it) } as List<XtreamSeriesStream>
    }

    suspend fun refreshSeries() {
        // Cleared first so that, when there is no session, callers see an empty list instead of
        // the previous series.
        series = emptyList()
        loadSeries()
    }

    /** The series categories, kept beside the list. */
    suspend fun loadSeriesDetails() {
        val session = credentialsProvider.getActiveSession() ?: return
        // A response with no body leaves the categories empty.
        categories = failover.withServerFailover(false) { SeriesCategoriesFetcher(this, session).fetch(it) }.body().orEmpty()
    }

    suspend fun getSeriesList(): List<XtreamSeriesStream> {
        if (series.isEmpty()) loadSeries()
        return series
    }

    suspend fun getAllSeries(): List<XtreamSeriesStream> = getSeriesList()

    suspend fun getSeriesByCategory(categoryId: String): List<XtreamSeriesStream> = getSeriesList().filter { it.categoryId == categoryId }

    /**
     * A null category means the whole list; fetch errors come back as a failed Result.
     */
    suspend fun getSeries(categoryId: String? = null): Result<List<XtreamSeriesStream>> =
        runCatching { if (categoryId == null) getSeriesList() else getSeriesByCategory(categoryId) }

    suspend fun getCategories(): Result<List<CategoryResponse>> = runCatching {
        if (categories.isEmpty()) loadSeriesDetails()
        categories
    }

    /** The get_series_categories answer of one server. */
    fun getSeriesCategories(url: String): Response<List<CategoryResponse>> =
        Response.success(config.json.decodeFromString<List<CategoryResponse>>(config.getBody(url)))

    suspend fun getSeriesInfo(seriesId: String): XtreamSeriesInfoResponse {
        infoCache[seriesId]?.let { return it }
        // Throws IllegalStateException, before any network call, when no session is active.
        val session = session()
        return failover.withServerFailover(false) {
            // The failover manager runs this block with each server it tries. The JSON element is
            // decoded into the typed response before it is cached.
            config.json.decodeFromJsonElement(XtreamSeriesInfoResponse.serializer(), config.getSeriesInfo(it, session.username, session.password, seriesId))
        }.also { infoCache[seriesId] = it }
    }

    /**
     * getSeriesInfo in the form its frame ([ResultContinuation], SeriesRepository.load, which keeps the id across the
     * fetch) re-enters it: a resumed frame (its label's sign bit set) hands back the result it was resumed with;
     * otherwise getSeriesInfo runs with [continuation] as its caller.
     */
    fun load(seriesId: String?, continuation: Continuation<Any?>): Any? {
        if (continuation is ResultContinuation && continuation.label and Int.MIN_VALUE != 0) return continuation.result
        // A null id is looked up as an empty string.
        val info: suspend () -> Any? = { getSeriesInfo(seriesId ?: "") }
        // Returns the info directly if getSeriesInfo finishes without suspending; otherwise it
        // returns the suspension marker and resumes the continuation later.
        return info.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** The `limit` most recently changed series, newest first. */
    suspend fun getRecentSeries(limit: Int): Result<List<MediaItem>> = runCatching {
        // Sorted with the same comparator as preload, then cut to limit. A limit of 0 gives an
        // empty list, and a negative limit makes the Result a failure.
        getSeriesList().sortedWith(ContentComparator(29)).take(limit).map { it.toMediaItem() }
    }

    /** Fetches the seasons and episodes of the `count` most recently changed series; failures are skipped. */
    suspend fun preload(count: Int) {
        val top = getSeriesList().sortedWith(ContentComparator(29)).take(count)
        // The session is checked only after the list is read, so with no session the method
        // returns without preloading anything.
        val session = credentialsProvider.getActiveSession() ?: return
        // coroutineScope suspends until every child the batch loader starts has finished, so
        // preload returns only after all fetches end.
        coroutineScope { SeriesBatchLoader(top, this@SeriesRepository, session).load(this) }
    }

    /** One series' seasons and episodes into the cache ([SeriesBatchLoader]'s preload); a failed fetch is skipped. */
    suspend fun loadSeriesDetails(session: UserSession, seriesId: String) {
        // The fetched info reaches infoCache through getSeriesInfo, and any error is dropped.
        runCatching { getSeriesInfo(seriesId) }
    }
}

/** SeriesFetchJob's name for the repository whose `config` it uses. */
typealias XtreamMetadataApi = SeriesRepository

/** SeriesCategoriesFetcher's name for it. */
typealias CatalogRepository = SeriesRepository

/** A series category as the server lists it. */
@Serializable
data class CategoryResponse(
    @SerialName("category_id") val id: String = "",
    @SerialName("category_name") val name: String = ""
)

/** SeriesFetchJob's call: GET the built get_series URL and decode the list. */
suspend fun fetchSeries(url: String, api: ApiService): List<XtreamSeriesStream> = withContext(Dispatchers.IO) {
    /**
     * Runs the blocking body read and the decode on the IO dispatcher.
     */
    api.json.decodeFromString<List<XtreamSeriesStream>>(api.getBody(url))
}
