/*
 * Room DAO for profiles grouped by accountId. Reads list an account's profiles with the primary
 * one first and then by name. Writes insert with replace, update by primary key, or hard-delete by
 * id or by whole account. Deleting a profile here leaves its favorites, progress and sync_state
 * rows in place, because those tables share only the profileId value and declare no foreign key.
 */
package com.zaldetra.iptv.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {

    /**
     * isPrimary DESC puts rows with 1 before rows with 0, and ties sort by name;
     * getProfilesForAccountOnce returns the same order once.
     */
    @Query("SELECT * FROM profiles WHERE accountId = :accountId ORDER BY isPrimary DESC, name ASC")
    fun getProfilesForAccount(accountId: String): Flow<List<ProfileEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(profile: ProfileEntity)

    /**
     * Matches on id. If no row has that id, nothing is written and no error is raised.
     */
    @Update
    suspend fun updateProfile(profile: ProfileEntity)

    @Query("DELETE FROM profiles WHERE id = :profileId")
    suspend fun deleteProfile(profileId: String)

    @Query("SELECT * FROM profiles WHERE id = :profileId")
    suspend fun getProfileById(profileId: String): ProfileEntity?

    @Query("SELECT * FROM profiles WHERE accountId = :accountId ORDER BY isPrimary DESC, name ASC")
    suspend fun getProfilesForAccountOnce(accountId: String): List<ProfileEntity>

    @Query("DELETE FROM profiles WHERE accountId = :accountId")
    suspend fun deleteAllProfilesForAccount(accountId: String)

    /**
     * Counts every profile of the account, hidden (visible = 0) ones included.
     */
    @Query("SELECT COUNT(*) FROM profiles WHERE accountId = :accountId")
    suspend fun countProfiles(accountId: String): Int

    /**
     * If several rows have isPrimary = 1, LIMIT 1 without ORDER BY returns any one of them.
     */
    @Query("SELECT * FROM profiles WHERE isPrimary = 1 AND accountId = :accountId LIMIT 1")
    suspend fun getMainProfile(accountId: String): ProfileEntity?
}
