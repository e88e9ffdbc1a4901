/*
 * Serializable wrapper for one rendered string, which stays empty when the JSON omits it.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WpGuid(val rendered: String = "")
