/*
 * Same two fields; any field missing from input decodes to an empty string or false.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WpRendered(
    val rendered: String = "",
    val `protected`: Boolean = false
)
