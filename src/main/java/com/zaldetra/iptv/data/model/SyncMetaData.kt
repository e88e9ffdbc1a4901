package com.zaldetra.iptv.data.model

/** 동기화 메타데이터. */
data class SyncMetaData(
    val hasData: Boolean,
    val hash: String?,
    val model: String?,
    val syncedAt: Long
)
