/*
 * Maps one guide programme to a row of the epg_programs table, placed on a channel's timeline by
 * its start and stop times, with updatedAt stamped in epoch milliseconds when the object is built.
 */
package com.zaldetra.iptv.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "epg_programs",
    indices = [Index("channel_id"), Index("start_time"), Index("channel_id", "start_time")],
)
/**
 * With id left at its default 0, Room assigns a new row id on insert, so inserting the same
 * programme twice gives two rows.
 */
data class EpgProgramEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "channel_id") val channelId: String,
    val title: String,
    val description: String?,
    @ColumnInfo(name = "start_time") val startTime: Long,
    @ColumnInfo(name = "stop_time") val stopTime: Long,
    @ColumnInfo(name = "updated_at") val updatedAt: Long = System.currentTimeMillis(),
)
