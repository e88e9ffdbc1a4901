package com.zaldetra.iptv.data.model

/**
 * 동기화 데이터 구조.
 */
data class SyncPayload(
    val profiles: List<SyncProfile>,
    val favorites: List<SyncFavorite>,
    val progress: List<SyncProgress>
)
