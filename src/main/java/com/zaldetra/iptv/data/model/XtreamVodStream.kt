/*
 * Deserializes one entry of the VOD stream list, where even numeric values arrive as nullable
 * text.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * For example, stream_id "1042" gives an id of 1042, while "abc" or a missing id gives 0, so such
 * entries all share that value.
 */
@Serializable
data class XtreamVodStream(
    val num: String? = null,
    val name: String? = null,
    @SerialName("stream_type") val streamType: String? = null,
    @SerialName("stream_id") val streamId: String? = null,
    @SerialName("stream_icon") val streamIcon: String? = null,
    val rating: String? = null,
    @SerialName("rating_5based") val rating5based: String? = null,
    val added: String? = null,
    @SerialName("is_adult") val isAdult: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("container_extension") val containerExtension: String? = null,
    @SerialName("custom_sid") val customSid: String? = null,
    @SerialName("direct_source") val directSource: String? = null
) {
    /** The stream id as a number (0 when missing or not a number), which the movie list sorts by. */
    val id: Int get() = streamId?.toIntOrNull() ?: 0
}
