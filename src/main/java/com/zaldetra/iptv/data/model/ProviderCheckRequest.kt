/*
 * Serializable request body carrying a single code string.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProviderCheckRequest(
    val code: String
)
