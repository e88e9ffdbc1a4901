package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 프로파일 삭제 요청 바디.
 */
@Serializable
data class SyncDeleteProfileRequest(
    @SerialName("_token") val token: String
)
