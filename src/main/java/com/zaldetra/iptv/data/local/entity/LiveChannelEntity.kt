/*
 * Room row for one live channel, keyed by its stream id as text, with its icon, category, guide
 * channel id and archive settings.
 */
package com.zaldetra.iptv.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * category_id may be null and is indexed; tvArchive and isAdult are Int flags defaulting to 0, and
 * updatedAt defaults to the time the object is built.
 */
@Entity(tableName = "live_channels", indices = [Index("category_id")])
data class LiveChannelEntity(
    @PrimaryKey @ColumnInfo(name = "stream_id") val streamId: String,
    val name: String,
    @ColumnInfo(name = "stream_icon") val streamIcon: String?,
    @ColumnInfo(name = "category_id") val categoryId: String?,
    @ColumnInfo(name = "epg_channel_id") val epgChannelId: String?,
    @ColumnInfo(name = "tv_archive") val tvArchive: Int = 0,
    @ColumnInfo(name = "tv_archive_duration") val tvArchiveDuration: Int = 0,
    val added: String? = null,
    @ColumnInfo(name = "custom_sid") val customSid: String? = null,
    @ColumnInfo(name = "sort_order") val sortOrder: Int = 0,
    @ColumnInfo(name = "updated_at") val updatedAt: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "is_adult") val isAdult: Int = 0,
)
