/*
 * Immutable episode record: the container extension defaults to "mkv", and plot, image and
 * duration may be null.
 */
package com.zaldetra.iptv.domain.model

data class Episode(
    val id: String,
    val episodeNum: Int,
    val title: String,
    val seasonNumber: Int,
    val containerExtension: String = "mkv",
    val plot: String? = null,
    val imageUrl: String? = null,
    val duration: String? = null
)
