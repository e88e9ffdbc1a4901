/*
 * Deserializes the movie_data block that XtreamVodInfo carries next to its details; every field
 * defaults to null, so any key may be absent.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VodMovieData(
    @SerialName("stream_id") val streamId: String? = null,
    val name: String? = null,
    val added: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("container_extension") val containerExtension: String? = null,
    @SerialName("custom_sid") val customSid: String? = null,
    @SerialName("direct_source") val directSource: String? = null
)
