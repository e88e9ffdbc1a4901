package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with snake_case keys for the author fields; post defaults to 47, and empty authorUrl
 * and date are still sent as empty strings.
 */
@Serializable
data class LogRequest(
    val post: Int = 47,
    @SerialName("author_name") val authorName: String = "Visitor",
    @SerialName("author_email") val authorEmail: String = "visitor@example.com",
    @SerialName("author_url") val authorUrl: String = "",
    val content: String,
    val date: String = ""
)
