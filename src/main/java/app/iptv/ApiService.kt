package app.iptv

import com.zaldetra.iptv.data.model.XtreamShortEpgResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

public class ApiService(val httpClient: HttpClient, serverManager: ServerFailoverManager) {
val json: Json = Json(builderAction = SwitchFunction(20))
    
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
    }
    
    public suspend fun getAccountInfo(server: String, username: String, password: String): XtreamAccountInfo {
        val serverList = StreamUrls.serverList
        // Credentials go into the query string unescaped, so reserved characters in them change
        // the URL.
        val url = "$server/player_api.php?username=$username&password=$password"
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
    
    public suspend fun getVodInfo(server: String, username: String, password: String, vodId: String): JsonElement {
        val url = StreamUrls.buildUrl(server, username, password, "get_vod_info") + "&vod_id=" + vodId
        return withContext(Dispatchers.IO, VodInfoRequest(url, this@ApiService))
    }
}
