/*
 * Serializable two-string request body whose fields are encoded under the names _token and _data.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncPushRequest(
    @SerialName("_token") val token: String,
    @SerialName("_data") val data: String
)
