/*
 * Concrete AppDatabase: it hands out one lazily built DAO implementation per accessor, names the
 * tables covered by change notifications and clearAllTables, and lists each DAO's required type
 * converters. createOpenDelegate builds a RoomOpenDelegate for schema version 9 whose methods
 * create, drop and validate the tables column by column. It then returns an
 * IptvDatabaseOpenDelegate bound to this database. No auto-migrations or auto-migration specs are
 * declared, matching the empty autoMigrations in AppDatabase. The table names used in the tracker,
 * in clearAllTables and in the SQL strings must stay in step with the entity classes and the
 * migrations.
 */
package com.zaldetra.iptv.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.iptv.EpgDao_Impl
import app.iptv.IptvDatabaseOpenDelegate
import app.iptv.FavoriteDaoImpl as FavoriteDao_Impl
import app.iptv.LiveDao_Impl
import app.iptv.PlaybackProgressDaoImpl as PlaybackProgressDao_Impl
import app.iptv.ProfileDao_Impl
import app.iptv.SyncStateDaoImpl as SyncStateDao_Impl
import com.zaldetra.iptv.data.local.dao.EpgDao
import com.zaldetra.iptv.data.local.dao.FavoriteDao
import com.zaldetra.iptv.data.local.dao.LiveDao
import com.zaldetra.iptv.data.local.dao.PlaybackProgressDao
import com.zaldetra.iptv.data.local.dao.ProfileDao
import com.zaldetra.iptv.data.local.dao.SyncStateDao
import kotlin.reflect.KClass

/**
 * Public and named AppDatabase_Impl because Room's database builder looks up the subclass by that
 * name and instantiates it.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is created on first use and then cached. Kotlin's lazy is synchronized by default, so
   * concurrent first calls still yield one instance. Every DAO implementation receives this
   * database to run its queries through.
   */
  private val _liveDao: Lazy<LiveDao> = lazy {
    LiveDao_Impl(this)
  }

  private val _epgDao: Lazy<EpgDao> = lazy {
    EpgDao_Impl(this)
  }

  private val _favoriteDao: Lazy<FavoriteDao> = lazy {
    FavoriteDao_Impl(this)
  }

  private val _playbackProgressDao: Lazy<PlaybackProgressDao> = lazy {
    PlaybackProgressDao_Impl(this)
  }

  private val _profileDao: Lazy<ProfileDao> = lazy {
    ProfileDao_Impl(this)
  }

  private val _syncStateDao: Lazy<SyncStateDao> = lazy {
    SyncStateDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version argument must equal @Database(version = 9). The first hash string is also
    // written into room_master_table by createAllTables, so the two must change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(9,
        "80396b31cf3a5e876b046baab1681eed", "a72e097a71a37a60e921c0c7dd25aef2") {
      // Creates each table with CREATE TABLE IF NOT EXISTS, leaving tables that already exist
      // untouched. The column lists, NOT NULL flags and primary keys here must agree with
      // onValidateSchema and with what the migrations produce. Otherwise a fresh install and an
      // upgraded install end up with different schemas.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `live_categories` (`category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `parent_id` INTEGER NOT NULL, PRIMARY KEY(`category_id`))")
        // live_channels has no foreign key to live_categories, so a channel's category_id can name
        // a category that is not stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `live_channels` (`stream_id` TEXT NOT NULL, `name` TEXT NOT NULL, `stream_icon` TEXT, `epg_channel_id` TEXT, `category_id` TEXT, `tv_archive` INTEGER NOT NULL, `tv_archive_duration` INTEGER NOT NULL, `direct_source` TEXT, `containerExt` TEXT, PRIMARY KEY(`stream_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `epg_programs` (`id` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `start_timestamp` INTEGER, `stop_timestamp` INTEGER, PRIMARY KEY(`id`))")
        // Both indexes serve EpgDao, which filters on channel_id and sorts or filters on
        // start_timestamp. The TEXT start/end columns carry no index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_programs_channel_id` ON `epg_programs` (`channel_id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_programs_start_timestamp` ON `epg_programs` (`start_timestamp`)")
        // The favorites key is (profileId, id, type). The same media id can be a favorite once per
        // type per profile, and a REPLACE insert overwrites only that exact triple.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`profileId` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `containerId` TEXT, `addedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `id`, `type`))")
        // The playback_progress key is (profileId, id) without type. Two items that share an id
        // within one profile therefore occupy one row, and the later upsert replaces the earlier
        // one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `playback_progress` (`profileId` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `itemType` TEXT NOT NULL, `title` TEXT, `streamIcon` TEXT, `streamUrl` TEXT, `containerExt` TEXT, `seriesName` TEXT, `seasonNum` INTEGER, `episodeNum` INTEGER, `seriesId` INTEGER, `containerId` TEXT, `progress` REAL NOT NULL, `position` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT, `isPrimary` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `pin` TEXT, `accountId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL, `pinHash` TEXT, `deletedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_state` (`profileId` TEXT NOT NULL, `lastDeviceId` TEXT, `lastSuccessfulSync` INTEGER NOT NULL, `lastSyncStatus` TEXT, `lastSyncError` TEXT, `lastConflictResolution` TEXT, `lastConflictAt` INTEGER NOT NULL, `dismissCount` INTEGER NOT NULL, PRIMARY KEY(`profileId`))")
        // These two tables sit outside the @Database entity list. Their column names and types
        // follow MIGRATION_7_8 and MIGRATION_8_9.
        connection.execSQL("CREATE TABLE IF NOT EXISTS pending_deletions (id TEXT NOT NULL PRIMARY KEY, type TEXT NOT NULL, createdAt INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_sync_ops` (`id` TEXT NOT NULL, `profileId` TEXT NOT NULL, `opType` TEXT NOT NULL, `payloadJson` TEXT NOT NULL, `createdAtLocal` INTEGER NOT NULL, `lastAttemptAt` REAL NOT NULL, `retryCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Room keeps the schema identity in row 42 of room_master_table. On later opens it
        // compares the stored hash with the delegate's to catch a schema change made without a
        // version bump.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80396b31cf3a5e876b046baab1681eed')")
      }

      // Drops each table named below. Room calls this when it rebuilds the database destructively,
      // followed by createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `live_categories`")
        connection.execSQL("DROP TABLE IF EXISTS `live_channels`")
        connection.execSQL("DROP TABLE IF EXISTS `epg_programs`")
        connection.execSQL("DROP TABLE IF EXISTS `favorites`")
        connection.execSQL("DROP TABLE IF EXISTS `playback_progress`")
        connection.execSQL("DROP TABLE IF EXISTS `profiles`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_state`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts invalidation tracking on every open, so Flow-returning DAO queries run again after
      // writes to tracked tables.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Before any Migration runs, this removes Room-made FTS sync triggers; onPostMigrate has
      // nothing to restore.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the live tables against the entity definitions one table at a time. For each table
      // it builds the expected TableInfo, reads the actual one from the connection, and stops at
      // the first difference. The result is false with a description, or true only when every
      // table checked matches.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsLiveCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // TableInfo.Column takes the name, declared type, notNull, primary-key position and
        // expected default. Position 0 means the column is not in the key; 1..n gives its place in
        // a composite key. With a null expected default, DEFAULT clauses added by the migrations'
        // ALTER TABLE do not cause a mismatch. Types are compared by SQLite affinity rather than
        // exact spelling.
        _columnsLiveCategories.put("category_id", TableInfo.Column("category_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLiveCategories.put("category_name", TableInfo.Column("category_name", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLiveCategories.put("parent_id", TableInfo.Column("parent_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLiveCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLiveCategories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLiveCategories: TableInfo = TableInfo("live_categories", _columnsLiveCategories,
            _foreignKeysLiveCategories, _indicesLiveCategories)
        // read() loads the table's actual columns, foreign keys and indices from the connection. A
        // table that does not exist reads as empty and fails the comparison.
        val _existingLiveCategories: TableInfo = read(connection, "live_categories")
        // A mismatch ends validation with a message naming the table and entity class, followed by
        // "Expected:" with the built description and "Found:" with what read() returned. Tables
        // after this one are not checked, so each open reports one mismatch at most.
        if (!_infoLiveCategories.equals(_existingLiveCategories)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |live_categories(com.zaldetra.iptv.data.local.entity.LiveCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoLiveCategories + """
              |
              | Found:
              |""".trimMargin() + _existingLiveCategories)
        }
        // Only stream_id, name and the two tv_archive integers are NOT NULL. LiveDao's archive
        // queries compare tv_archive with 1.
        val _columnsLiveChannels: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLiveChannels.put("stream_id", TableInfo.Column("stream_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLiveChannels.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLiveChannels.put("stream_icon", TableInfo.Column("stream_icon", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLiveChannels.put("epg_channel_id", TableInfo.Column("epg_channel_id", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLiveChannels.put("category_id", TableInfo.Column("category_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLiveChannels.put("tv_archive", TableInfo.Column("tv_archive", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLiveChannels.put("tv_archive_duration",
            TableInfo.Column("tv_archive_duration", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLiveChannels.put("direct_source", TableInfo.Column("direct_source", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLiveChannels.put("containerExt", TableInfo.Column("containerExt", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLiveChannels: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLiveChannels: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLiveChannels: TableInfo = TableInfo("live_channels", _columnsLiveChannels,
            _foreignKeysLiveChannels, _indicesLiveChannels)
        val _existingLiveChannels: TableInfo = read(connection, "live_channels")
        if (!_infoLiveChannels.equals(_existingLiveChannels)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |live_channels(com.zaldetra.iptv.data.local.entity.LiveChannelEntity).
              | Expected:
              |""".trimMargin() + _infoLiveChannels + """
              |
              | Found:
              |""".trimMargin() + _existingLiveChannels)
        }
        // start_timestamp and stop_timestamp are nullable. Programs without them pass validation
        // but never match EpgDao's time-range queries.
        val _columnsEpgPrograms: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEpgPrograms.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgPrograms.put("channel_id", TableInfo.Column("channel_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgPrograms.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgPrograms.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgPrograms.put("start", TableInfo.Column("start", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgPrograms.put("end", TableInfo.Column("end", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgPrograms.put("start_timestamp", TableInfo.Column("start_timestamp", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEpgPrograms.put("stop_timestamp", TableInfo.Column("stop_timestamp", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEpgPrograms: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEpgPrograms: MutableSet<TableInfo.Index> = mutableSetOf()
        // Indices are part of the comparison. An epg_programs table missing either non-unique
        // ascending index fails even if every column matches.
        _indicesEpgPrograms.add(TableInfo.Index("index_epg_programs_channel_id", false,
            listOf("channel_id"), listOf("ASC")))
        _indicesEpgPrograms.add(TableInfo.Index("index_epg_programs_start_timestamp", false,
            listOf("start_timestamp"), listOf("ASC")))
        val _infoEpgPrograms: TableInfo = TableInfo("epg_programs", _columnsEpgPrograms,
            _foreignKeysEpgPrograms, _indicesEpgPrograms)
        val _existingEpgPrograms: TableInfo = read(connection, "epg_programs")
        if (!_infoEpgPrograms.equals(_existingEpgPrograms)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |epg_programs(com.zaldetra.iptv.data.local.entity.EpgProgramEntity).
              | Expected:
              |""".trimMargin() + _infoEpgPrograms + """
              |
              | Found:
              |""".trimMargin() + _existingEpgPrograms)
        }
        // Positions 1, 2 and 3 make (profileId, id, type) the composite key in that order. A table
        // whose key lists these columns in another order fails validation.
        val _columnsFavorites: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavorites.put("profileId", TableInfo.Column("profileId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("id", TableInfo.Column("id", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("type", TableInfo.Column("type", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("containerId", TableInfo.Column("containerId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("addedAt", TableInfo.Column("addedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavorites: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavorites: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavorites: TableInfo = TableInfo("favorites", _columnsFavorites,
            _foreignKeysFavorites, _indicesFavorites)
        val _existingFavorites: TableInfo = read(connection, "favorites")
        if (!_infoFavorites.equals(_existingFavorites)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |favorites(com.zaldetra.iptv.data.local.entity.FavoriteEntity).
              | Expected:
              |""".trimMargin() + _infoFavorites + """
              |
              | Found:
              |""".trimMargin() + _existingFavorites)
        }
        // Unlike favorites, type has key position 0 here, so only (profileId, id) identifies a
        // progress row.
        val _columnsPlaybackProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaybackProgress.put("profileId", TableInfo.Column("profileId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("id", TableInfo.Column("id", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("itemType", TableInfo.Column("itemType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("streamIcon", TableInfo.Column("streamIcon", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("streamUrl", TableInfo.Column("streamUrl", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("containerExt", TableInfo.Column("containerExt", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("seriesName", TableInfo.Column("seriesName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("seasonNum", TableInfo.Column("seasonNum", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("episodeNum", TableInfo.Column("episodeNum", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("seriesId", TableInfo.Column("seriesId", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("containerId", TableInfo.Column("containerId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // progress is the only REAL column. position, duration and completed are NOT NULL
        // integers, so every upsert must supply them.
        _columnsPlaybackProgress.put("progress", TableInfo.Column("progress", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("position", TableInfo.Column("position", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("duration", TableInfo.Column("duration", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("completed", TableInfo.Column("completed", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("watchedAt", TableInfo.Column("watchedAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackProgress.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaybackProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaybackProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlaybackProgress: TableInfo = TableInfo("playback_progress",
            _columnsPlaybackProgress, _foreignKeysPlaybackProgress, _indicesPlaybackProgress)
        val _existingPlaybackProgress: TableInfo = read(connection, "playback_progress")
        if (!_infoPlaybackProgress.equals(_existingPlaybackProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |playback_progress(com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity).
              | Expected:
              |""".trimMargin() + _infoPlaybackProgress + """
              |
              | Found:
              |""".trimMargin() + _existingPlaybackProgress)
        }
        // profiles is keyed on id alone. accountId is required but has no index, and pin and
        // pinHash are both optional text.
        val _columnsProfiles: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProfiles.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("isPrimary", TableInfo.Column("isPrimary", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("visible", TableInfo.Column("visible", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("pin", TableInfo.Column("pin", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("isDirty", TableInfo.Column("isDirty", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("pinHash", TableInfo.Column("pinHash", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfiles.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProfiles: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProfiles: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProfiles: TableInfo = TableInfo("profiles", _columnsProfiles,
            _foreignKeysProfiles, _indicesProfiles)
        val _existingProfiles: TableInfo = read(connection, "profiles")
        if (!_infoProfiles.equals(_existingProfiles)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |profiles(com.zaldetra.iptv.data.local.entity.ProfileEntity).
              | Expected:
              |""".trimMargin() + _infoProfiles + """
              |
              | Found:
              |""".trimMargin() + _existingProfiles)
        }
        // sync_state holds at most one row per profileId. Its NOT NULL integer columns line up
        // with the DEFAULT 0 columns that MIGRATION_6_7 creates.
        val _columnsSyncState: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncState.put("profileId", TableInfo.Column("profileId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncState.put("lastDeviceId", TableInfo.Column("lastDeviceId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncState.put("lastSuccessfulSync", TableInfo.Column("lastSuccessfulSync",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncState.put("lastSyncStatus", TableInfo.Column("lastSyncStatus", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncState.put("lastSyncError", TableInfo.Column("lastSyncError", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncState.put("lastConflictResolution",
            TableInfo.Column("lastConflictResolution", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncState.put("lastConflictAt", TableInfo.Column("lastConflictAt", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncState.put("dismissCount", TableInfo.Column("dismissCount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncState: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSyncState: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSyncState: TableInfo = TableInfo("sync_state", _columnsSyncState,
            _foreignKeysSyncState, _indicesSyncState)
        val _existingSyncState: TableInfo = read(connection, "sync_state")
        if (!_infoSyncState.equals(_existingSyncState)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |sync_state(com.zaldetra.iptv.data.local.entity.SyncStateEntity).
              | Expected:
              |""".trimMargin() + _infoSyncState + """
              |
              | Found:
              |""".trimMargin() + _existingSyncState)
        }
        // Reached only when every table compared above matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // The DAO blocks run against the snake_case schema of IptvDatabaseOpenDelegate.
    return IptvDatabaseOpenDelegate(this)
  }

  /**
   * Flows from DAO queries on the listed tables run again after writes to them. The shadow-table
   * and view maps stay empty because no FTS tables or views are declared.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_categories",
        "live_channels", "epg_programs", "favorites", "playback_progress", "profiles", "sync_state")
  }

  /**
   * Deletes all rows from the listed tables but keeps the tables. The false argument tells Room
   * there are no foreign keys to defer during the wipe.
   */
  public override fun clearAllTables() {
    super.performClear(false, "live_categories", "live_channels", "epg_programs", "favorites",
        "playback_progress", "profiles", "sync_state")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. When the database
   * is built, Room checks that every listed converter was supplied, so a DAO that starts using a
   * converter must report it through getRequiredConverters().
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LiveDao::class, LiveDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EpgDao::class, EpgDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoriteDao::class, FavoriteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaybackProgressDao::class,
        PlaybackProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfileDao::class, ProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncStateDao::class, SyncStateDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Empty because AppDatabase declares autoMigrations = [], so no AutoMigrationSpec is expected
   * from the builder.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no migrations, so upgrades depend entirely on the Migration objects in AppDatabase's
   * companion.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Starts the invalidation tracker for the open delegate, which lives in another package.
   */
  public fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  /**
   * Reading .value builds the DAO on the first call and returns that same instance afterwards. The
   * five accessors below work the same way.
   */
  public override fun liveDao(): LiveDao = _liveDao.value

  public override fun epgDao(): EpgDao = _epgDao.value

  public override fun favoriteDao(): FavoriteDao = _favoriteDao.value

  public override fun playbackProgressDao(): PlaybackProgressDao = _playbackProgressDao.value

  public override fun profileDao(): ProfileDao = _profileDao.value

  public override fun syncStateDao(): SyncStateDao = _syncStateDao.value
}
