package com.zaldetra.iptv.data.local.entity

import androidx.room.Entity

/**
 * The composite key keeps one row per media item, type and user, so saving progress for the same
 * title under another user or type never overwrites it.
 */
@Entity(
    tableName = "playback_progress",
    primaryKeys = ["mediaId", "mediaType", "username"],
)
data class PlaybackProgressEntity(
    val mediaId: String,
    val username: String,
    val mediaType: String,
    val positionMs: Long = 0,
    val durationMs: Long = 0,
    val progressPercent: Float = 0f,
    val lastWatched: Long = System.currentTimeMillis(),
    val parentId: String = "",
    val needsPush: Boolean = true,
) {
    /** The entry's id, as the movie list orders progress by: its media id. */
    val id: String get() = mediaId
}
