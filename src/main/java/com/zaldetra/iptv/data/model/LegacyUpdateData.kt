package com.zaldetra.iptv.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The update answer's older shape, inside [UpdateResponse]. */
@Serializable
data class LegacyUpdateData(
    @SerialName("version_name") val versionName: String = "1.0.0",
    @SerialName("version_code") val versionCode: Int = 1,
    @SerialName("apk_url") val apkUrl: String = "",
    @SerialName("release_notes") val releaseNotes: String = "",
    @SerialName("file_size") val fileSize: Long = 0,
    @SerialName("force_update") val forceUpdate: Boolean = false
)
