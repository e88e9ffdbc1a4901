/*
 * Room table "profiles": profiles under an account username, each with its own string id, avatar,
 * sort order and main flag.
 */
package com.zaldetra.iptv.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index is not unique, so one account username may own many profile rows.
 */
@Entity(
    tableName = "profiles",
    indices = [Index("accountUsername")],
)
data class ProfileEntity(
    @PrimaryKey val id: String,
    val accountUsername: String,
    val displayName: String,
    val profileDataKey: String,
    val avatarEmoji: String = "👤",
    val avatarColor: Long = 0xFF1565C0,
    val isMain: Boolean = false,
    val sortOrder: Int = 0,
    val createdAt: Long = System.currentTimeMillis(),
)
