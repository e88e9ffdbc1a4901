/*
 * Serializable model with a rendered string and a protected flag, both defaulted.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WpPostContent(
    val rendered: String = "",
    val `protected`: Boolean = false
)
