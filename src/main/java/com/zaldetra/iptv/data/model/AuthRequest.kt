/*
 * Request body for kotlinx.serialization in which every field except the token has a default, so a
 * caller needs to pass only the token.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys per_page, _embed and _token come from SerialName; the other keys match their
 * property names.
 */
@Serializable
data class AuthRequest(
    @SerialName("per_page") val perPage: Int = 1,
    val page: Int = 1,
    val orderby: String = "modified",
    val order: String = "desc",
    val context: String = "view",
    @SerialName("_embed") val embed: Boolean = true,
    @SerialName("_token") val token: String
)
