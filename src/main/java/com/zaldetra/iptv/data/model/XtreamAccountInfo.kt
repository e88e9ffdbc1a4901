package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account answer of player_api.php without an action. Unlike XtreamAuthResponse, both blocks
 * may be missing, as they are for a wrong login.
 */
@Serializable
data class XtreamAccountInfo(
    @SerialName("user_info") val userInfo: XtreamUserInfo? = null,
    @SerialName("server_info") val serverInfo: XtreamServerInfo? = null
)
