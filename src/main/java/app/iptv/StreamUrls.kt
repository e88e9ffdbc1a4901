/*
 * Every builder concatenates strings onto the server base, so callers pass the base without a
 * trailing slash. The overloads that take an extension choose a fallback when it is null or blank.
 * buildUrl, build and buildUrlWithPath are extra names for the other builders.
 */
package app.iptv

import java.net.URLEncoder

/**
 * Xtream URLs: player_api.php calls and the live, movie and series stream paths, all with the
 * credentials in the URL. Also the built-in server list, read from the setting
 * `iptv.xtream.servers` (comma-separated base URLs, empty by default).
 */
object StreamUrls {
    /**
     * Read once when the object is initialised: the value " x , ,y" gives [x, y], since entries
     * are trimmed and blanks dropped, and an unset property gives an empty list. The field stays
     * writable, and serverList always returns its current value.
     */
    @JvmField
    var servers: List<String> = (System.getProperty("iptv.xtream.servers") ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }

    val serverList: List<String> get() = servers

    /** The account's player_api.php call with no action; the credentials are encoded for the query string. */
    @JvmStatic
    fun accountUrl(server: String, username: String, password: String): String =
        "$server/player_api.php?username=${URLEncoder.encode(username, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}"

    /**
     * Appends the action after the credentials: action get_live_streams ends the URL with
     * &action=get_live_streams.
     */
    @JvmStatic
    fun buildUrl(server: String, username: String, password: String, action: String): String =
        accountUrl(server, username, password) + "&action=$action"

    /**
     * Same result as the four-argument buildUrl.
     */
    @JvmStatic
    fun build(server: String, username: String, password: String, action: String): String = buildUrl(server, username, password, action)

    /**
     * Live streams use the ts extension when the caller omits the argument.
     */
    @JvmStatic
    fun liveUrl(server: String, username: String, password: String, streamId: String, extension: String = "ts"): String =
        "$server/live/$username/$password/$streamId.$extension"

    // The fifth argument of the stream URLs is the item's container extension (mp4, mkv, ...): the
    // path ends in it, and panels serve the file under it.
    @JvmStatic
    fun movieUrl(server: String, username: String, password: String, streamId: String, extension: String?): String =
        "$server/movie/$username/$password/$streamId.${extension.takeUnless { it.isNullOrBlank() } ?: "mp4"}"

    // Episodes without an extension are requested as mkv.
    @JvmStatic
    fun seriesUrl(server: String, username: String, password: String, episodeId: String, extension: String?): String =
        "$server/series/$username/$password/$episodeId.${extension.takeUnless { it.isNullOrBlank() } ?: "mkv"}"

    /**
     * This five-argument buildUrl gives the movie path: a null or blank extension ends it in .mp4,
     * while mkv ends it in .mkv.
     */
    @JvmStatic
    fun buildUrl(server: String, username: String, password: String, streamId: String, extension: String?): String =
        movieUrl(server, username, password, streamId, extension)

    /**
     * The series episode path, whose blank extension falls back to mkv rather than the movie
     * path's mp4.
     */
    @JvmStatic
    fun buildUrlWithPath(server: String, username: String, password: String, episodeId: String, extension: String?): String =
        seriesUrl(server, username, password, episodeId, extension)
}

/**
 * A second name for the same object, so both names share one servers list.
 */
typealias XtreamUrlBuilder = StreamUrls
