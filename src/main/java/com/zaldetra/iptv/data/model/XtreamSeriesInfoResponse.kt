/*
 * Holds a decoded series-details response; every field has a default, so absent keys decode as
 * empty.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.Serializable

@Serializable
data class XtreamSeriesInfoResponse(
    val seasons: List<XtreamSeriesSeason> = emptyList(),
    val info: XtreamSeriesInfoDetails? = null,
    val episodes: Map<String, List<XtreamSeriesEpisode>> = emptyMap()
)
