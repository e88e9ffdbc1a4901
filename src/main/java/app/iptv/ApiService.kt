package app.iptv

import com.zaldetra.iptv.domain.model.UserSession

import com.zaldetra.iptv.data.model.XtreamAccountInfo
import com.zaldetra.iptv.data.model.XtreamAuthResponse
import com.zaldetra.iptv.data.model.XtreamEpgListing
import com.zaldetra.iptv.data.model.XtreamLiveCategory
import com.zaldetra.iptv.data.model.XtreamLiveStream
import com.zaldetra.iptv.data.model.XtreamShortEpgResponse
import com.zaldetra.iptv.data.model.XtreamVodInfo
import com.zaldetra.iptv.data.model.XtreamVodStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request

public class ApiService(@JvmField val httpClient: HttpClient, serverManager: ServerFailoverManager) {
@JvmField val json: Json = Json { ignoreUnknownKeys = true; isLenient = true; coerceInputValues = true }
    
    companion object {
        // True for bodies that are neither JSON nor markup, e.g. binary data, ID3 tags or an M3U playlist.
        @JvmStatic
        fun isInvalidPlaylist(client: ApiService, s: String): Boolean {
        val s1 = s.trimStart()
        var z = false
        // A body shorter than two characters after trimming is never flagged.
        if (s1.length >= 2) {
            if (s1.startsWith("\u001a") || s1.startsWith("ID3") || s1.startsWith("#EXTM3U") || s1.startsWith("\u0000")) {
                z = true
            } else {
                val charValue = s1[0]
                // Bodies opening with '[', '{' or '<' count as JSON or markup; any other leading
                // letter or digit is accepted too.
                if (charValue != '[' && charValue != '{' && !s1.startsWith("<")) {
                    z = !charValue.isLetterOrDigit()
                }
            }
        }
        return z 
    }

        /**
         * True for the answer a panel gives to a call made with a wrong, expired or disabled
         * login: an object whose user_info says auth 0.
         */
        @JvmStatic
        fun isAccountInvalid(client: ApiService, s: String): Boolean {
            if (!s.trimStart().startsWith("{")) return false
            val userInfo = runCatching { client.json.parseToJsonElement(s) }.getOrNull()?.let { (it as? JsonObject)?.get("user_info") as? JsonObject } ?: return false
            return userInfo["auth"]?.jsonPrimitive?.intOrNull == 0
        }
    }
    
    public suspend fun getAccountInfo(server: String, username: String, password: String): XtreamAccountInfo {
        val serverList = StreamUrls.serverList
        // Credentials are encoded for the query string, so reserved characters in them keep
        // the URL intact.
        val url = StreamUrls.accountUrl(server, username, password)
        return withContext(Dispatchers.IO, AccountInfoRequest(url, this@ApiService))
    }
    
    public suspend fun getShortEpg(server: String, username: String, password: String, streamId: String): Result<List<XtreamEpgListing>> {
        // Any failure, including a response that is not an XtreamShortEpgResponse, becomes a
        // failed Result instead of an exception.
        return try { Result.success((withContext(Dispatchers.IO, ShortEpgRequest(StreamUrls.buildUrl(server, username, password, "get_short_epg") + "&stream_id=" + streamId + "&limit=20", this@ApiService)) as XtreamShortEpgResponse).epgListings) } catch (e: Exception) { Result.failure(e) }
    }
    
    /**
     * Prefers the full data table and falls back to a short EPG of up to 300 entries; never
     * throws, returning an empty list when both fail.
     */
    public suspend fun getEpgOrFallback(server: String, username: String, password: String, streamId: String): List<XtreamEpgListing> {
        val listings = try {
            val url = StreamUrls.buildUrl(server, username, password, "get_simple_data_table") + "&stream_id=" + streamId
            (withContext(Dispatchers.IO, SimpleDataTableRequest(url, this@ApiService)) as XtreamShortEpgResponse).epgListings.takeIf { it.isNotEmpty() }
        } catch (e: Exception) { null }
        // An empty table counts as missing, so it also triggers the fallback.
        if (listings != null) return listings
        return try {
            val url2 = StreamUrls.buildUrl(server, username, password, "get_short_epg") + "&stream_id=" + streamId + "&limit=300"
            (withContext(Dispatchers.IO, ShortEpgFallbackRequest(url2, this@ApiService)) as XtreamShortEpgResponse).epgListings
        } catch (e: Exception) { emptyList() }
    }
    
    public suspend fun getSeriesInfo(server: String, username: String, password: String, seriesId: String): JsonElement {
        val url = StreamUrls.buildUrl(server, username, password, "get_series_info") + "&series_id=" + seriesId
        return withContext(Dispatchers.IO, SeriesInfoRequest(url, this@ApiService))
    }
    
    public suspend fun getVodInfo(server: String, username: String, password: String, vodId: String): XtreamVodInfo {
        val url = StreamUrls.buildUrl(server, username, password, "get_vod_info") + "&vod_id=" + vodId
        return withContext(Dispatchers.IO, VodInfoRequest(url, this@ApiService))
    }

    /** GETs the URL and returns the body; a refused account throws InvalidAccountException. */
    fun getBody(url: String): String {
        val response = httpClient.newCall(Request.Builder().url(url).build()).execute()
        response.use {
            if (!it.isSuccessful) throw IOException("HTTP " + it.code + ": " + it.message)
            val text = it.body?.string() ?: throw IOException("Empty response body")
            if (isAccountInvalid(this, text)) throw InvalidAccountException("User account expired or invalid")
            return text
        }
    }

    // The account check: no action, so the panel answers with user_info and server_info.
    suspend fun authenticate(url: String, username: String, password: String): XtreamAuthResponse = withContext(Dispatchers.IO) {
        json.decodeFromString(XtreamAuthResponse.serializer(), httpClient.newCall(Request.Builder().url(StreamUrls.accountUrl(url, username, password)).build()).execute().use { it.body?.string() ?: throw IOException("Empty response body") })
    }

    /**
     * A login with [username] and [password] on [host] for the account [userId] (LoginRequest, the session's refresh):
     * the session as the server hands it back when it accepts them (auth 1), else null.
     */
    suspend fun login(host: String, username: String, password: String, userId: String): UserSession? {
        val info = authenticate(host, username, password).userInfo
        return if (info.auth == 1) UserSession(host, username, password, info.expDate, info.status, info.maxConnections?.toIntOrNull() ?: 1) else null
    }

    suspend fun getLiveCategories(url: String): List<XtreamLiveCategory> = withContext(Dispatchers.IO) { json.decodeFromString<List<XtreamLiveCategory>>(getBody(url)) }

    suspend fun getLiveStreams(url: String): List<XtreamLiveStream> = withContext(Dispatchers.IO) { json.decodeFromString<List<XtreamLiveStream>>(getBody(url)) }

    suspend fun getLiveStreams(server: String, username: String, password: String): List<XtreamLiveStream> =
        getLiveStreams(StreamUrls.buildUrl(server, username, password, "get_live_streams"))

    suspend fun getVodStreams(server: String, username: String, password: String): List<XtreamVodStream> = withContext(Dispatchers.IO) {
        json.decodeFromString<List<XtreamVodStream>>(getBody(StreamUrls.buildUrl(server, username, password, "get_vod_streams")))
    }

    /**
     * The programmes that start on one day ("yyyy-MM-dd", local time), from the full EPG of the stream, in the
     * archive's form as [EpgDayLoader] makes it: in order of start, an hour long when the server gives no end.
     */
    suspend fun getEpgForDay(server: String, username: String, password: String, streamId: String, date: String): List<EpgListing> {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        return getEpgOrFallback(server, username, password, streamId).mapNotNull { l ->
            val start = l.startTimestamp?.toLongOrNull() ?: return@mapNotNull null
            val end = l.stopTimestamp?.toLongOrNull() ?: 0L
            if (sdf.format(Date(start * 1000)) != date) return@mapNotNull null
            EpgProgram(
                if (end > 0) (end - start).toInt() else 3600, start, l.decodedTitle.ifBlank { "Unknown Program" },
                time.format(Date(start * 1000)), time.format(Date(end * 1000)), l.decodedDescription.ifBlank { null }
            )
        }.sortedBy { it.timestamp }
    }

    /** Any player_api action, answered as plain JSON. */
    suspend fun request(server: String, username: String, password: String, action: String): JsonElement = withContext(Dispatchers.IO) {
        json.parseToJsonElement(getBody(StreamUrls.buildUrl(server, username, password, action)))
    }

    suspend fun fetch(server: String, username: String, password: String, path: String): JsonElement = request(server, username, password, path)
}

/** The DI graph's name for the Xtream client. */
typealias XtreamApiService = ApiService
