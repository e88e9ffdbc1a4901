/*
 * Room row for one favourite. The property profileDataKey is stored in the username column, so the
 * composite key and any query name it that way, and contentId reads back the same value as mediaId
 * under a second name.
 */
package com.zaldetra.iptv.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * One favorite per media id, media type and profile data key; deletedAt marks a tombstone kept
 * for sync.
 */
@Entity(
    tableName = "favorites",
    primaryKeys = ["media_id", "media_type", "username"],
    indices = [Index("media_type"), Index("username")],
)
data class FavoriteEntity(
    @ColumnInfo(name = "media_id") val mediaId: String,
    @ColumnInfo(name = "media_type") val mediaType: String,
    val name: String,
    @ColumnInfo(name = "poster_url") val posterUrl: String?,
    @ColumnInfo(name = "username") val profileDataKey: String,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "deleted_at") val deletedAt: Long? = null,
) {
    /** The favourite's content id, as the movie favourites read it: its media id. */
    val contentId: String get() = mediaId
}
