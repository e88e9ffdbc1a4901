package com.zaldetra.iptv.tv

import kotlinx.serialization.Serializable

/**
 * One of the latest movies kept in MovieCache ("movies_json") for the TV preview channel.
 */
@Serializable
data class CachedMovie(
    val id: String,
    val title: String,
    val posterUrl: String,
    val backdropUrl: String,
    val durationMs: Long,
)
