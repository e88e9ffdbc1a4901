/*
 * Deserializes one season of a series answer, with every field nullable.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * season_number and episode_count arrive as numbers, and the rest as text.
 */
@Serializable
data class XtreamSeriesSeason(
    val id: String? = null,
    val name: String? = null,
    @SerialName("season_number") val seasonNumber: Int? = null,
    @SerialName("air_date") val airDate: String? = null,
    val overview: String? = null,
    @SerialName("episode_count") val episodeCount: Int? = null,
    val cover: String? = null,
    @SerialName("cover_big") val coverBig: String? = null
)
