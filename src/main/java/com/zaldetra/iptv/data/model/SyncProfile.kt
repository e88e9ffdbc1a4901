package com.zaldetra.iptv.data.model

/**
 * 동기화용 프로파일 데이터.
 */
data class SyncProfile(
    val id: String,
    val displayName: String,
    val profileDataKey: String,
    val avatarEmoji: String,
    val avatarColor: Long,
    val isMain: Boolean,
    val sortOrder: Int,
    val createdAt: Long
)
