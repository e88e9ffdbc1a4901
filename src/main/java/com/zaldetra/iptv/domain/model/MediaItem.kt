/*
 * Immutable item of any MediaType, whose poster, stream and category identifiers may be null.
 */
package com.zaldetra.iptv.domain.model

data class MediaItem(
    val id: String,
    val name: String,
    val type: MediaType,
    val posterUrl: String? = null,
    val streamId: String? = null,
    val categoryId: String? = null
)
