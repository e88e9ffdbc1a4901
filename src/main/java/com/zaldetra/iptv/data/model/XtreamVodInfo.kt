/*
 * Deserializes the get_vod_info answer. A missing info block becomes an empty VodInfoDetails, so
 * callers always have one, and movieData is null when the server sends none.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The get_vod_info answer: the details block and the stream's own entry. */
@Serializable
data class XtreamVodInfo(
    val info: VodInfoDetails = VodInfoDetails(),
    @SerialName("movie_data") val movieData: VodMovieData? = null
)

/**
 * The movie's details: name, images, ratings (text and 5-based), plot and description, release
 * date, people, duration both as text and in seconds, trailer and tmdb id. Only name is non-null,
 * with an empty-string default.
 */
@Serializable
data class VodInfoDetails(
    val name: String = "",
    @SerialName("o_name") val originalName: String? = null,
    @SerialName("movie_image") val movieImage: String? = null,
    @SerialName("cover_big") val coverBig: String? = null,
    val rating: String? = null,
    @SerialName("rating_5based") val rating5based: Double? = null,
    val plot: String? = null,
    val description: String? = null,
    @SerialName("releasedate") val releaseDate: String? = null,
    @SerialName("backdrop_path") val backdropPath: List<String>? = null,
    val genre: String? = null,
    val cast: String? = null,
    val actors: String? = null,
    val director: String? = null,
    val country: String? = null,
    val duration: String? = null,
    @SerialName("duration_secs") val durationSecs: Long? = null,
    @SerialName("youtube_trailer") val youtubeTrailer: String? = null,
    @SerialName("tmdb_id") val tmdbId: String? = null
)
