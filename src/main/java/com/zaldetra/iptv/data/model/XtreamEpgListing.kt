/*
 * Deserializes one guide programme of an Xtream EPG answer and gives decoded title and description
 * on demand.
 */
package com.zaldetra.iptv.data.model

import android.util.Base64
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One programme. Title and description travel base64-encoded in the Xtream API; the decoded
 * forms fall back to the raw text when it is not base64.
 */
@Serializable
data class XtreamEpgEntry(
    val id: String? = null,
    @SerialName("epg_id") val epgId: String? = null,
    val title: String? = null,
    val lang: String? = null,
    val start: String? = null,
    val end: String? = null,
    val description: String? = null,
    @SerialName("channel_id") val channelId: String? = null,
    @SerialName("start_timestamp") val startTimestamp: String? = null,
    @SerialName("stop_timestamp") val stopTimestamp: String? = null,
    @SerialName("now_playing") val nowPlaying: Int? = null,
    @SerialName("has_archive") val hasArchive: Int? = null
) {
    /**
     * Decoded again on every read; nothing is cached.
     */
    val decodedTitle: String get() = decode(title)
    val decodedDescription: String get() = decode(description)

    /**
     * Base64.DEFAULT accepts text with or without line breaks, and the bytes are read as UTF-8.
     */
    private fun decode(s: String?): String {
        // Null and empty input both give an empty string, so the decoded properties never return
        // null.
        if (s.isNullOrEmpty()) return ""
        // Text that is not valid base64 makes decode throw IllegalArgumentException, and that case
        // returns the input unchanged.
        return try { String(Base64.decode(s, Base64.DEFAULT), Charsets.UTF_8) } catch (e: IllegalArgumentException) { s }
    }
}

/** The same programme under the name the Kotlin callers use (the Java screens name the class itself). */
typealias XtreamEpgListing = XtreamEpgEntry
