/*
 * Deserializes one episode of a series answer, together with its nested info block.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * containerExtension falls back to "mkv" when the key is missing, while every other field falls
 * back to null.
 */
@Serializable
data class XtreamSeriesEpisode(
    val id: String? = null,
    @SerialName("episode_num") val episodeNum: Int? = null,
    val title: String? = null,
    @SerialName("container_extension") val containerExtension: String = "mkv",
    val season: Int? = null,
    val added: String? = null,
    val info: XtreamEpisodeInfo? = null
)

/**
 * The episode's details: name, image, plot, release date, rating, and duration both as text and in
 * seconds.
 */
@Serializable
data class XtreamEpisodeInfo(
    val name: String? = null,
    @SerialName("movie_image") val movieImage: String? = null,
    val plot: String? = null,
    @SerialName("releasedate") val releaseDate: String? = null,
    val rating: String? = null,
    val duration: String? = null,
    @SerialName("duration_secs") val durationSecs: Long? = null
)
