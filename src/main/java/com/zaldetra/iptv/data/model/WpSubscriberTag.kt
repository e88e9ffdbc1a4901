package com.zaldetra.iptv.data.model

import kotlinx.serialization.Serializable

/** A tag on a subscriber record. */
@Serializable
data class WpSubscriberTag(
    val id: Int = 0,
    val name: String = ""
)
