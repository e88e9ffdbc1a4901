/*
 * Room DAO for epg_programs rows. It streams a channel's schedule from a given time, finds the
 * program running at an instant, bulk-inserts with replace-by-id, and prunes by end time. Every
 * time filter uses the integer start_timestamp/stop_timestamp columns, so rows with NULL
 * timestamps are stored and counted but never returned by the time queries.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldetra.iptv.data.local.entity.EpgProgramEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EpgDao {
    /**
     * A program is included until it has ended. One running 100–200 is returned for fromTime 150
     * and dropped for fromTime 201.
     */
    @Query("SELECT * FROM epg_programs WHERE channel_id = :channelId AND stop_timestamp >= :fromTime ORDER BY start_timestamp ASC")
    fun getProgramsForChannel(channelId: String, fromTime: Long): Flow<List<EpgProgramEntity>>

    /**
     * Both bounds are inclusive and there is no ORDER BY. At a handover, where one program stops
     * at 300 and the next starts at 300, either row may come back.
     */
    @Query("SELECT * FROM epg_programs WHERE channel_id = :channelId AND start_timestamp <= :time AND stop_timestamp >= :time LIMIT 1")
    suspend fun getCurrentProgram(channelId: String, time: Long): EpgProgramEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrograms(programs: List<EpgProgramEntity>)

    /**
     * The comparison is strict, so a program ending exactly at timestamp is kept. Rows with a NULL
     * stop_timestamp are removed only by deleteAll.
     */
    @Query("DELETE FROM epg_programs WHERE stop_timestamp < :timestamp")
    suspend fun deleteOldPrograms(timestamp: Long)

    @Query("SELECT COUNT(*) FROM epg_programs")
    suspend fun getProgramCount(): Int

    @Query("DELETE FROM epg_programs")
    suspend fun deleteAll()
}
