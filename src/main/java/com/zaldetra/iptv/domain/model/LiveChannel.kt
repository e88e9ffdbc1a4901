package com.zaldetra.iptv.domain.model

/**
 * tvArchiveDuration stays 0 unless set, matching tvArchive false; only streamId and name are
 * required.
 */
data class LiveChannel(
    val streamId: String,
    val name: String,
    val streamIcon: String? = null,
    val categoryId: String? = null,
    val epgChannelId: String? = null,
    val tvArchive: Boolean = false,
    val tvArchiveDuration: Int = 0,
    val added: String? = null,
    val customSid: String? = null,
    val isAdult: Boolean = false,
    // The category's name, for the channel search; the channel lists from Room leave it unset.
    val categoryName: String? = null
)
