/*
 * Serializable wrapper pairing a success flag with optional legacy update data, both defaulted.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateResponse(
    val success: Boolean = false,
    val data: LegacyUpdateData? = null
)
