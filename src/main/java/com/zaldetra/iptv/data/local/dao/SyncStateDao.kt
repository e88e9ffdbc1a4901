/*
 * Room DAO for sync_state, which keeps one status row per profileId. upsert creates or replaces
 * that row. The UPDATE queries change fields only on a row that already exists, so a profile needs
 * an upsert before they take effect.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldetra.iptv.data.local.entity.SyncStateEntity

@Dao
interface SyncStateDao {

    /**
     * Returns null when the profile has no row yet.
     */
    @Query("SELECT * FROM sync_state WHERE profileId = :profileId")
    suspend fun get(profileId: String): SyncStateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(state: SyncStateEntity)

    @Query("UPDATE sync_state SET lastSuccessfulSync = :timestamp, lastSyncStatus = :status, lastSyncError = :message WHERE profileId = :profileId")
    suspend fun updateSyncSuccess(username: String, hash: String, syncedAt: Long, creatorId: String?)

    /**
     * Records the chosen resolution and its time, and resets dismissCount to 0 so the count starts
     * over.
     */
    @Query("UPDATE sync_state SET lastConflictResolution = :resolution, lastConflictAt = :timestamp, dismissCount = 0 WHERE profileId = :profileId")
    suspend fun resetAfterResolution(profileId: String, resolution: String, timestamp: Long)

    /**
     * The increment happens in SQL, so no read-modify-write is needed; a missing row stays
     * missing.
     */
    @Query("UPDATE sync_state SET dismissCount = dismissCount + 1 WHERE profileId = :profileId")
    suspend fun incrementDismissCount(profileId: String)

    /**
     * Hard delete, so the next get for this profile returns null.
     */
    @Query("DELETE FROM sync_state WHERE profileId = :profileId")
    suspend fun delete(profileId: String)
}
