/*
 * Immutable live category whose channel list is empty unless one is given.
 */
package com.zaldetra.iptv.domain.model

data class LiveCategory(
    val categoryId: String,
    val categoryName: String,
    val channels: List<LiveChannel> = emptyList()
)
