package com.zaldetra.iptv.data.model

/**
 * Channels default to an empty list, so a category can be built from its id and name alone before
 * any streams are attached.
 */
data class LiveCategory(
    val categoryId: String,
    val categoryName: String,
    val channels: List<LiveChannel> = emptyList()
)
