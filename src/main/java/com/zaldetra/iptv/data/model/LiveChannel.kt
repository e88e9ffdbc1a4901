package com.zaldetra.iptv.data.model

/**
 * Only streamId and name are required; every other field is nullable because it may be absent for
 * a given stream.
 */
data class LiveChannel(
    val streamId: String,
    val name: String,
    val streamIcon: String?,
    val categoryId: String?,
    val epgChannelId: String?,
    val tvArchive: Int?,
    val tvArchiveDuration: Int?,
    val added: String?,
    val customSid: String?
)
