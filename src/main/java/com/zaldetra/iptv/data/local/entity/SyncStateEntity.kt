/*
 * Room table "sync_state" keeps one sync record per username, since the username is its primary
 * key.
 */
package com.zaldetra.iptv.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sync_state")
data class SyncStateEntity(
    @PrimaryKey val username: String,
    val cloudHash: String? = null,
    val lastSyncAt: Long = 0,
    val lastSyncDeviceModel: String? = null,
    val dismissCount: Int = 0,
    val syncAccepted: Boolean = false,
)
