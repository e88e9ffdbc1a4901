/*
 * Room DAO for per-profile watch progress keyed by (profileId, id). Flow queries build
 * recently-watched lists from live rows with a positive watchedAt, and upsertProgress writes with
 * replace. Deletions here are hard deletes rather than tombstones. The sync helpers read every row
 * of a profile (soft-deleted ones included), test for rows with isDirty = 1, and reset that flag.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface PlaybackProgressDao {

    /**
     * Returns only the 20 newest rows by watchedAt, across all item types. Rows with watchedAt 0,
     * such as those carried over by MIGRATION_4_5, are left out.
     */
    @Query("SELECT * FROM playback_progress WHERE profileId = :profileId AND deleted = 0 AND watchedAt > 0 ORDER BY watchedAt DESC LIMIT 20")
    fun getRecentlyWatched(profileId: String): Flow<List<PlaybackProgressEntity>>

    /**
     * Filters on itemType, not the type column, and has no row cap. getHistory reads one snapshot
     * with first() and trims it in memory: limit 5 on 30 matching rows loads all 30 and keeps the
     * newest 5, and a negative limit makes take() throw.
     */
    @Query("SELECT * FROM playback_progress WHERE profileId = :profileId AND itemType = :type AND deleted = 0 AND watchedAt > 0 ORDER BY watchedAt DESC")
    fun getRecentlyWatchedByType(profileId: String, type: String): Flow<List<PlaybackProgressEntity>>

    /** The profile's last [limit] watched entries of one type, newest first. */
    suspend fun getHistory(profileId: String, type: String, limit: Int): List<PlaybackProgressEntity> =
        getRecentlyWatchedByType(profileId, type).first().take(limit)

    /**
     * Returns at most one row, because (profileId, id) is the key. Soft-deleted rows are returned
     * too.
     */
    @Query("SELECT * FROM playback_progress WHERE profileId = :profileKey AND id = :id")
    suspend fun getProgress(id: String, profileKey: String): PlaybackProgressEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertProgress(progress: PlaybackProgressEntity)

    /**
     * Removes the row outright, leaving no deleted or isDirty marker behind.
     */
    @Query("DELETE FROM playback_progress WHERE profileId = :profileId AND id = :itemId")
    suspend fun deleteProgress(itemId: String, profileId: String)

    /**
     * Removes only rows of that itemType with completed = 1; partly watched entries stay.
     */
    @Query("DELETE FROM playback_progress WHERE profileId = :profileId AND itemType = :type AND completed = 1")
    suspend fun deleteWatchedByType(profileId: String, type: String)

    // ---- Sync helpers ----

    @Query("SELECT * FROM playback_progress WHERE profileId = :profileId")
    suspend fun getAllProgressOnce(profileId: String): List<PlaybackProgressEntity>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM playback_progress WHERE profileId = :profileId AND isDirty = 1)")
    suspend fun hasDirtyProgress(profileId: String): Boolean

    /**
     * Clears the flag on every dirty row of the profile, soft-deleted ones included.
     */
    @Query("UPDATE playback_progress SET isDirty = 0 WHERE profileId = :profileId AND isDirty = 1")
    suspend fun markAllProgressClean(profileId: String)

    @Query("DELETE FROM playback_progress WHERE profileId = :profileId")
    suspend fun clearAllProgress(profileId: String)
}
