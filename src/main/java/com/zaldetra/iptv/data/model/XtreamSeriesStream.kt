/*
 * Deserializes one entry of the series list, with every field nullable, so a missing key leaves
 * null.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * seriesId is text and rating5based a Double, while rating stays text; backdrop_path is a list of
 * image URLs.
 */
@Serializable
data class XtreamSeriesStream(
    val num: Int? = null,
    val name: String? = null,
    @SerialName("series_id") val seriesId: String? = null,
    val cover: String? = null,
    val plot: String? = null,
    val cast: String? = null,
    val director: String? = null,
    val genre: String? = null,
    val releaseDate: String? = null,
    @SerialName("last_modified") val lastModified: String? = null,
    val rating: String? = null,
    @SerialName("rating_5based") val rating5based: Double? = null,
    @SerialName("backdrop_path") val backdropPath: List<String>? = null,
    @SerialName("youtube_trailer") val youtubeTrailer: String? = null,
    @SerialName("episode_run_time") val episodeRunTime: String? = null,
    @SerialName("category_id") val categoryId: String? = null
)
