/*
 * Serializable file size, defaulting to zero, plus an untyped sizes JSON object that is null when
 * absent.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class WpMediaDetails(
    val filesize: Long = 0L,
    val sizes: JsonObject? = null
)
