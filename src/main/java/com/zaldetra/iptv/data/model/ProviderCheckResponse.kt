/*
 * Serializable check result; absent fields decode to false and empty strings.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ProviderCheckResponse(
    val valid: Boolean = false,
    val name: String = "",
    val error: String = ""
)
