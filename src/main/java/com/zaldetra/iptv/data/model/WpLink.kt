/*
 * Serializable rel and href pair, where each field falls back to an empty string when missing.
 */
package com.zaldetra.iptv.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WpLink(val rel: String = "", val href: String = "")
