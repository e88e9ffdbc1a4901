package app.iptv

import com.zaldetra.iptv.data.model.XtreamVodCategory
import com.zaldetra.iptv.data.model.XtreamVodInfo
import com.zaldetra.iptv.data.model.XtreamVodStream
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.decodeFromJsonElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The graph's and the movie list's name for the VOD repository (Java, which cannot name an alias, names the class). */
typealias MoviesRepository = VodMovieRepository

class VodMovieRepository(
    private val api: ApiService,
    private val failover: ServerFailoverManager,
    private val credentialsProvider: CredentialsManager
) {
    /**
     * Kept separate from streamList: this one may hold duplicate stream ids.
     */
    private var streams: List<XtreamVodStream> = emptyList()
    /**
     * Cached details never expire; entries persist until the repository is discarded.
     */
    internal val infoCache = mutableMapOf<String, XtreamVodInfo>()

    private var streamList: List<XtreamVodStream> = emptyList()

    /** The catalog as last loaded, one entry per stream id; empty before the first load. */
    val cachedStreams: List<XtreamVodStream> get() = streamList

    /** The API client, as VodStreamFetcher and LoginRequest name it. */
    val cacheStore: ApiService get() = api

    /** The failover runner, as LoadVodInfoSuspendLambda names it. */
    val dataLoader: ServerFailoverManager get() = failover

    suspend fun loadStreams() {
        // Without an active session the previous list stays unchanged.
        val session = credentialsProvider.getActiveSession() ?: return
        streams = failover.withServerFailover(false) {
            api.getVodStreams(session.baseUrl, session.username, session.password)
        }
    }

    suspend fun loadUniqueStreams() {
        val session = credentialsProvider.getActiveSession() ?: return
        // Keeps the first stream seen for each streamId.
        streamList = failover.withServerFailover(false) {
            api.getVodStreams(session.baseUrl, session.username, session.password)
        }.distinctBy { it.streamId }
    }

    suspend fun ensureStreams(): List<XtreamVodStream> {
        // An empty result is not remembered, so each call refetches until streams arrive.
        if (streams.isEmpty()) loadStreams()
        return streams
    }

    suspend fun getVodInfo(vodId: String): XtreamVodInfo {
        infoCache[vodId]?.let { return it }
        // Unlike the list loaders, a missing session throws here instead of returning.
        val session = credentialsProvider.getActiveSession() ?: error("No active session")
        return failover.withServerFailover(false) {
            api.getVodInfo(session.baseUrl, session.username, session.password, vodId)
        }.also { infoCache[vodId] = it }
    }

    /**
     * getVodInfo in the form its frame ([ResumeOwnerContinuation], MoviesRepository.load, which keeps the id across the
     * fetch) re-enters it: a resumed frame (its label's sign bit set) hands back the result it was resumed with;
     * otherwise getVodInfo runs with [continuation] as its caller.
     */
    fun load(vodId: String?, continuation: Continuation<Any?>): Any? {
        if (continuation is ResumeOwnerContinuation && continuation.label and Int.MIN_VALUE != 0) return continuation.result
        val info: suspend () -> Any? = { getVodInfo(vodId ?: "") }
        return info.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun getUniqueStreams(): List<XtreamVodStream> {
        if (streamList.isEmpty()) loadUniqueStreams()
        return streamList
    }

    suspend fun getStreamsByCategory(categoryId: String) = getUniqueStreams().filter { it.categoryId == categoryId }

    // Sorts the streams, keeps the first `count` and fetches their details in parallel
    suspend fun getTopStreams(count: Int) {
        // With count 0 or below, nothing is fetched.
        val top = getUniqueStreams().sortedWith(ContentComparator(15)).take(count)
        val session = credentialsProvider.getActiveSession() ?: return
        coroutineScope {
            top.forEach { stream ->
                launch {
                    // One failed fetch is swallowed so it cannot cancel the sibling fetches.
                    runCatching {
                        val info = failover.withServerFailover(false) {
                            api.getVodInfo(session.baseUrl, session.username, session.password, stream.streamId.toString())
                        }
                        infoCache[stream.streamId.toString()] = info
                    }
                }
            }
        }
    }

    /** The server's VOD categories, as chips of the movie screen; none without a session. */
    suspend fun getCategories(): List<Category> {
        val session = credentialsProvider.getActiveSession() ?: return emptyList()
        val body = failover.withServerFailover(false) {
            api.request(session.baseUrl, session.username, session.password, "get_vod_categories")
        }
        return api.json.decodeFromJsonElement<List<XtreamVodCategory>>(body).map { ApiCategory(it) }
    }

    /** The whole catalog, one entry per stream id. */
    suspend fun getAllMovies(): List<XtreamVodStream> = getUniqueStreams()

    suspend fun getMovies(category: Category): List<XtreamVodStream> = getStreamsByCategory(category.id)

    /**
     * The stream with this id, looked up in [streams] or, when that is empty, in the catalog;
     * [refresh] reloads the catalog first.
     */
    suspend fun getMovieDetail(vodId: String, streams: List<XtreamVodStream>, refresh: Boolean): XtreamVodStream? {
        if (refresh) loadUniqueStreams()
        return streams.ifEmpty { getUniqueStreams() }.firstOrNull { it.streamId == vodId }
    }
}
