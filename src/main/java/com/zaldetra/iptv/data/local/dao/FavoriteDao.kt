/*
 * Room DAO for per-profile favorites with soft deletion. Removal sets deleted = 1, stamps
 * deletedAt and updatedAt and sets isDirty = 1, leaving the row as a dirty tombstone;
 * cleanupOldTombstones later hard-deletes tombstones older than a cutoff. Observed lists and the
 * isFavorite checks skip tombstones, while getAllFavoritesOnce and getFavoriteOnce return them
 * too. Several members are plain aliases that forward to the annotated queries under other names.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM favorites WHERE profileId = :profileId AND deleted = 0 ORDER BY addedAt DESC")
    fun getAllFavorites(profileId: String): Flow<List<FavoriteEntity>>

    /** The movie list's name for [getAllFavorites]. */
    fun observeFavorites(profileId: String): Flow<List<FavoriteEntity>> = getAllFavorites(profileId)

    // One-shot variant. Returns ALL rows (live + tombstoned), not just live ones.
    @Query("SELECT * FROM favorites WHERE profileId = :profileId")
    suspend fun getAllFavoritesOnce(profileId: String): List<FavoriteEntity>

    /**
     * This query backs both the two-argument getAllFavorites and getFavoriteIds. getFavoriteIds
     * takes one snapshot of this Flow with first(), so it is a one-shot read.
     */
    @Query("SELECT * FROM favorites WHERE profileId = :profileId AND type = :type AND deleted = 0 ORDER BY addedAt DESC")
    fun getFavoritesByType(profileId: String, type: String): Flow<List<FavoriteEntity>>

    /** SeriesViewModel's name for [getFavoritesByType]. */
    fun getAllFavorites(profileId: String, type: String): Flow<List<FavoriteEntity>> = getFavoritesByType(profileId, type)

    /** The media ids of the profile's live favorites of one type, newest first. */
    suspend fun getFavoriteIds(profileId: String, type: String): List<String> =
        getFavoritesByType(profileId, type).first().map { it.mediaId }

    /**
     * There is no deleted filter, so a tombstoned favorite is still returned and callers must
     * check its deleted flag. Note the parameter order (itemId, type, profileId).
     */
    @Query("SELECT * FROM favorites WHERE profileId = :profileId AND id = :itemId AND type = :type LIMIT 1")
    suspend fun getFavoriteOnce(itemId: String, type: String, profileId: String): FavoriteEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE profileId = :profileId AND id = :itemId AND type = :type AND deleted = 0)")
    suspend fun isFavorite(itemId: String, type: String, profileId: String): Boolean

    /**
     * Ignores type: the result is true if the id is a live favorite under any type for the
     * profile.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE profileId = :profileId AND id = :itemId AND deleted = 0)")
    suspend fun isFavoriteAnyType(itemId: String, profileId: String): Boolean

    /**
     * profileDataKey is matched against the profileId column. If no row exists, nothing changes
     * and no tombstone is created.
     */
    @Query("UPDATE favorites SET deleted = 1, deletedAt = :deletedAt, updatedAt = :deletedAt, isDirty = 1 WHERE profileId = :profileDataKey AND id = :mediaId AND type = :mediaType")
    suspend fun softDeleteFavorite(mediaId: String, mediaType: String, profileDataKey: String, deletedAt: Long)

    /**
     * REPLACE on (profileId, id, type) overwrites any existing row, tombstones included. Re-adding
     * therefore restores the row with whatever deleted and isDirty values the passed entity holds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addFavorite(favorite: FavoriteEntity)

    /**
     * Unlike softDeleteAllFavorites, there is no deleted = 0 filter, so existing tombstones of
     * that type get a new deletedAt. For example, one deleted at 100 and stamped again at 140
     * survives cleanupOldTombstones(120).
     */
    @Query("UPDATE favorites SET deleted = 1, deletedAt = :timestamp, updatedAt = :timestamp, isDirty = 1 WHERE profileId = :profileId AND type = :type")
    suspend fun softDeleteFavoritesByType(type: String, profileId: String, timestamp: Long)

    /**
     * Only tombstones with deletedAt strictly below cutoff are removed; live rows are never
     * touched.
     */
    @Query("DELETE FROM favorites WHERE deleted = 1 AND deletedAt < :cutoff")
    suspend fun cleanupOldTombstones(cutoff: Long)

    /**
     * The deleted = 0 filter keeps the original deletedAt on rows that were already tombstones.
     */
    @Query("UPDATE favorites SET deleted = 1, deletedAt = :timestamp, updatedAt = :timestamp, isDirty = 1 WHERE profileId = :profileId AND deleted = 0")
    suspend fun softDeleteAllFavorites(profileId: String, timestamp: Long)

    // Hard DELETE of every row for this profile, tombstones included.
    @Query("DELETE FROM favorites WHERE profileId = :profileId")
    suspend fun clearAllFavorites(profileId: String)

    /**
     * The same REPLACE insert as addFavorite, under another name.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertFavorite(favorite: FavoriteEntity)
}
