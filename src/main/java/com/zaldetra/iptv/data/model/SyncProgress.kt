/*
 * Carries one media item's playback position, duration, progress percent and last-watched value
 * for a profile data key.
 */
package com.zaldetra.iptv.data.model

data class SyncProgress(
    val profileDataKey: String,
    val mediaId: String,
    val mediaType: String,
    val positionMs: Long,
    val durationMs: Long,
    val progressPercent: Float,
    val lastWatched: Long,
    val parentId: String
)
