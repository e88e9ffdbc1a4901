/*
 * Room DAO for the locally cached live channel catalog. Flow queries list channels (all, by
 * category, by ids, archive-enabled, by name search) and categories, and each Flow emits again
 * when its table changes. Suspend methods count, insert with replace-on-key, or wipe a table.
 * replaceAllCategories and replaceAllChannels each swap a whole table inside one transaction,
 * independently of each other.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zaldetra.iptv.data.local.entity.LiveCategoryEntity
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LiveDao {
    @Query("SELECT * FROM live_channels ORDER BY name ASC")
    fun getAllChannels(): Flow<List<LiveChannelEntity>>

    @Query("SELECT * FROM live_channels WHERE category_id = :categoryId ORDER BY name ASC")
    fun getChannelsByCategory(categoryId: String): Flow<List<LiveChannelEntity>>

    // Batch lookup of channels by stream IDs in a single query.
    @Query("SELECT * FROM live_channels WHERE stream_id IN (:ids)")
    fun getChannelsByIds(ids: List<String>): Flow<List<LiveChannelEntity>>

    /**
     * The query is wrapped in %…% so it matches anywhere in the name. A % or _ in the user's text
     * acts as a wildcard, SQLite's LIKE ignores case only for ASCII letters, and an empty query
     * returns every channel.
     */
    @Query("SELECT * FROM live_channels WHERE name LIKE '%' || :query || '%' ORDER BY name ASC")
    fun searchChannels(query: String): Flow<List<LiveChannelEntity>>

    /**
     * A channel whose stream_id already exists is replaced whole. Stored rows absent from the list
     * stay, which is why replaceAllChannels deletes first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannels(channels: List<LiveChannelEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategories(categories: List<LiveCategoryEntity>)

    @Query("SELECT * FROM live_categories ORDER BY category_name ASC")
    fun getAllCategories(): Flow<List<LiveCategoryEntity>>

    /**
     * Counts channels whose category_id equals the argument. Channels with a NULL category_id are
     * never counted.
     */
    @Query("SELECT COUNT(*) FROM live_channels WHERE category_id = :categoryId")
    suspend fun getChannelCountByCategory(categoryId: String): Int

    @Query("SELECT COUNT(*) FROM live_categories")
    suspend fun getCategoryCount(): Int

    @Query("DELETE FROM live_channels")
    suspend fun deleteAllChannels()

    @Query("DELETE FROM live_categories")
    suspend fun deleteAllCategories()

    /**
     * tv_archive is an INTEGER flag, and only rows storing exactly 1 qualify; the search variant
     * below adds the same name match as searchChannels.
     */
    @Query("SELECT * FROM live_channels WHERE tv_archive = 1 ORDER BY name ASC")
    fun getArchiveChannels(): Flow<List<LiveChannelEntity>>

    @Query("SELECT * FROM live_channels WHERE tv_archive = 1 AND name LIKE '%' || :query || '%' ORDER BY name ASC")
    fun searchArchiveChannels(query: String): Flow<List<LiveChannelEntity>>

    @Transaction
    suspend fun replaceAllCategories(categories: List<LiveCategoryEntity>) {
        deleteAllCategories()
        insertCategories(categories)
    }

    /**
     * Same pattern for channels. Categories are left alone, so channels may reference category ids
     * that replaceAllCategories has removed.
     */
    @Transaction
    suspend fun replaceAllChannels(channels: List<LiveChannelEntity>) {
        deleteAllChannels()
        insertChannels(channels)
    }
}
