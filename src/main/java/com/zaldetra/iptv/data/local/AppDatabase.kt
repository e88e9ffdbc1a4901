/*
 * Declares the Room database for the app: seven entity tables at schema version 9, with one
 * abstract DAO accessor per data area whose concrete instances come from AppDatabase_Impl. The
 * companion holds Migration objects that move the schema up one version at a time from 1 to 9.
 * Along the way they add profile scoping and sync columns (profileId, isDirty, deleted, deletedAt,
 * updatedAt) to favorites, profiles and playback_progress, and they create the sync_state,
 * pending_deletions and pending_sync_ops tables. autoMigrations is empty and no schema is
 * exported, so any later schema change needs a version bump and a matching MIGRATION_n_(n+1) here.
 * The resulting columns must also agree with what AppDatabase_Impl creates and validates.
 */
package com.zaldetra.iptv.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.zaldetra.iptv.data.local.dao.EpgDao
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.LiveDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.dao.ProfileDao
import com.zaldetra.iptv.data.local.dao.SyncStateDao
import com.zaldetra.iptv.data.local.entity.EpgProgramEntity
import com.zaldetra.iptv.data.local.entity.FavoriteEntity
import com.zaldetra.iptv.data.local.entity.LiveCategoryEntity
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity
import com.zaldetra.iptv.data.local.entity.ProfileEntity
import com.zaldetra.iptv.data.local.entity.SyncStateEntity

// Room Database — Local IPTV data storage

@Database(
    entities = [
        LiveCategoryEntity::class,
        LiveChannelEntity::class,
        EpgProgramEntity::class,
        FavoriteEntity::class,
        PlaybackProgressEntity::class,
        ProfileEntity::class,
        SyncStateEntity::class,
    ],
    version = 9,
    exportSchema = false,
    autoMigrations = []
)
/**
 * Room builds the database from the AppDatabase_Impl subclass, which supplies the bodies of the
 * DAO accessors below.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor is backed by a lazily created instance in AppDatabase_Impl, so callers can
     * call it repeatedly and always get the same DAO.
     */
    abstract fun liveDao(): LiveDao
    abstract fun epgDao(): EpgDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun playbackProgressDao(): PlaybackProgressDao
    abstract fun profileDao(): ProfileDao
    abstract fun syncStateDao(): SyncStateDao

    /**
     * The migrations are public vals so the database builder can register them. Room chains them
     * in version order: opening a version-6 file on version 9 runs MIGRATION_6_7, MIGRATION_7_8
     * and MIGRATION_8_9 in turn. A missing step makes the upgrade fail unless destructive fallback
     * is enabled.
     */
    companion object {
        /**
         * SQLite's ALTER TABLE ADD COLUMN with NOT NULL needs a DEFAULT, and every row that
         * already exists receives that default. Existing favorites and progress rows therefore get
         * the default profileId, deleted 0 and deletedAt 0.
         */
        val MIGRATION_1_2 = Migration(1, 2) { database ->
            database.execSQL("ALTER TABLE favorites ADD COLUMN profileId TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE favorites ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE favorites ADD COLUMN deletedAt INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN profileId TEXT NOT NULL DEFAULT ''")
            // Existing profiles become visible (1). pinHash below is nullable, so it is NULL for
            // them.
            database.execSQL("ALTER TABLE profiles ADD COLUMN visible INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE profiles ADD COLUMN pinHash TEXT")
            database.execSQL("ALTER TABLE profiles ADD COLUMN deletedAt INTEGER NOT NULL DEFAULT 0")
        }
        /**
         * Favorites get isDirty DEFAULT 1, so every existing favorite starts flagged dirty, while
         * profiles get DEFAULT 0 and start clean. Favorites' updatedAt starts at 0 here and is
         * back-filled by MIGRATION_3_4.
         */
        val MIGRATION_2_3 = Migration(2, 3) { database ->
            database.execSQL("ALTER TABLE favorites ADD COLUMN isDirty INTEGER NOT NULL DEFAULT 1")
            database.execSQL("ALTER TABLE profiles ADD COLUMN isDirty INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE favorites ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0")
        }
        // v4: Fill a missing updatedAt from addedAt and mark all existing favorites as dirty.
        val MIGRATION_3_4 = Migration(3, 4) { database ->
            database.execSQL("UPDATE favorites SET updatedAt = addedAt WHERE updatedAt = 0 OR updatedAt IS NULL")
            // Runs after the back-fill. For example, a favorite with addedAt 500 and updatedAt 0
            // ends with updatedAt 500 and isDirty 1.
            database.execSQL("UPDATE favorites SET isDirty = 1")
        }
        // v5: Metadata columns for playback_progress
        val MIGRATION_4_5 = Migration(4, 5) { database ->
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN itemType TEXT NOT NULL DEFAULT 'VOD'")
            // The previous statement tagged every existing row itemType 'VOD'. The metadata
            // columns from here on are nullable and stay NULL for those rows, except the two
            // timestamps at the end.
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN title TEXT")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN streamIcon TEXT")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN streamUrl TEXT")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN containerExt TEXT")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN seriesName TEXT")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN seasonNum INTEGER")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN episodeNum INTEGER")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN seriesId INTEGER")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN containerId TEXT")
            // watchedAt defaults to 0, and PlaybackProgressDao's recently-watched queries require
            // watchedAt > 0. Rows carried over by this step therefore stay out of those lists
            // until they are written again with a real time.
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN watchedAt INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0")
        }
        // v6: Sync fields for playback_progress
        val MIGRATION_5_6 = Migration(5, 6) { database ->
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN isDirty INTEGER NOT NULL DEFAULT 1")
            // With deleted 0 and deletedAt 0, every carried-over progress row counts as live for
            // the DAO queries that filter on deleted = 0.
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE playback_progress ADD COLUMN deletedAt INTEGER NOT NULL DEFAULT 0")
            // Mark all existing progress as dirty
            database.execSQL("UPDATE playback_progress SET isDirty = 1")
        }
        // v7: Sync state tracking table
        val MIGRATION_6_7 = Migration(6, 7) { database ->
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS sync_state (
                    profileId TEXT NOT NULL PRIMARY KEY,
                    lastDeviceId TEXT,
                    lastSuccessfulSync INTEGER NOT NULL DEFAULT 0,
                    lastSyncStatus TEXT,
                    lastSyncError TEXT,
                    lastConflictResolution TEXT,
                    lastConflictAt INTEGER NOT NULL DEFAULT 0,
                    dismissCount INTEGER NOT NULL DEFAULT 0
                )
            """.trimIndent())
        }
        // v8: Pending deletions table
        val MIGRATION_7_8 = Migration(7, 8) { database ->
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS pending_deletions (
                    id TEXT NOT NULL PRIMARY KEY,
                    type TEXT NOT NULL,
                    createdAt INTEGER NOT NULL
                )
            """.trimIndent())
        }
        // v9: Outbox table for pending sync operations
        val MIGRATION_8_9 = Migration(8, 9) { database ->
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS pending_sync_ops (
                    id TEXT NOT NULL PRIMARY KEY,
                    profileId TEXT NOT NULL,
                    opType TEXT NOT NULL,
                    payloadJson TEXT NOT NULL,
                    createdAtLocal INTEGER NOT NULL,
                    lastAttemptAt REAL NOT NULL DEFAULT 0,
                    retryCount INTEGER NOT NULL DEFAULT 0
                )
            """.trimIndent())
        }
    }
}
