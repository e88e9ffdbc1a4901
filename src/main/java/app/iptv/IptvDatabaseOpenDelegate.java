/*
 * Tells Room how to build, tear down, open and check the app's SQLite schema of seven tables: live
 * categories and channels, EPG programs, favorites, playback progress, profiles and sync state.
 * createAllTables writes the tables, their indices and the identity row in room_master_table.
 * onValidateSchema rebuilds the same layout as expected TableInfo objects and compares it, table
 * by table, with what the database holds. The two methods must be kept in step: a column, key or
 * index changed in one but not the other makes validation report a mismatch. onOpen starts the
 * database's invalidation tracking on the opened connection.
 */
package app.iptv;

import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import com.zaldetra.iptv.data.local.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public final class IptvDatabaseOpenDelegate extends RoomOpenDelegateBase {
   /**
    * Only onOpen uses this database object, to set up its invalidation tracker.
    */
   public final AppDatabase_Impl database;

   public IptvDatabaseOpenDelegate(AppDatabase_Impl database) {
      // The first hash string is the same value that createAllTables writes into
      // room_master_table, so the two must change together whenever the schema does.
      super("6493e61529502a4977b847634f0e384d", 9, "926ff5e032b2779fddb0e3f659059c73");
      this.database = database;
   }

   @Override
   public final void createAllTables(SQLiteConnection connection) {
      // Every CREATE uses IF NOT EXISTS, so a table that already exists keeps its rows and the
      // statement does not fail.
      SqlHelpers.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_categories` (`category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`category_id`))");
      SqlHelpers.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_channels` (`stream_id` TEXT NOT NULL, `name` TEXT NOT NULL, `stream_icon` TEXT, `category_id` TEXT, `epg_channel_id` TEXT, `tv_archive` INTEGER NOT NULL, `tv_archive_duration` INTEGER NOT NULL, `added` TEXT, `custom_sid` TEXT, `sort_order` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `is_adult` INTEGER NOT NULL, PRIMARY KEY(`stream_id`))");
      SqlHelpers.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_live_channels_category_id` ON `live_channels` (`category_id`)");
      // id is AUTOINCREMENT, so SQLite assigns program ids and never reuses one after deletion.
      // channel_id is plain text with no foreign key to live_channels.
      SqlHelpers.execSQL(connection, "CREATE TABLE IF NOT EXISTS `epg_programs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channel_id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `start_time` INTEGER NOT NULL, `stop_time` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
      SqlHelpers.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_channel_id` ON `epg_programs` (`channel_id`)");
      SqlHelpers.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_start_time` ON `epg_programs` (`start_time`)");
      // A query that filters on channel_id and ranges over start_time can use this composite
      // index; the single-column start_time index covers time-only lookups.
      SqlHelpers.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_epg_programs_channel_id_start_time` ON `epg_programs` (`channel_id`, `start_time`)");
      // Favorites are keyed by (media_id, media_type, username). The same media id can be saved
      // once per type and per user, and inserting the same triple again violates the key.
      SqlHelpers.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorites` (`media_id` TEXT NOT NULL, `media_type` TEXT NOT NULL, `name` TEXT NOT NULL, `poster_url` TEXT, `username` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `deleted_at` INTEGER, PRIMARY KEY(`media_id`, `media_type`, `username`))");
      SqlHelpers.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_favorites_media_type` ON `favorites` (`media_type`)");
      SqlHelpers.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_favorites_username` ON `favorites` (`username`)");
      // Progress is keyed by (media_id, username) only, so media_type is not part of a row's
      // identity: each user has one row per media id, whatever its type.
      SqlHelpers.execSQL(connection, "CREATE TABLE IF NOT EXISTS `playback_progress` (`media_id` TEXT NOT NULL, `username` TEXT NOT NULL, `media_type` TEXT NOT NULL, `position_ms` INTEGER NOT NULL, `duration_ms` INTEGER NOT NULL, `progress_percent` REAL NOT NULL, `last_watched` INTEGER NOT NULL, `parent_id` TEXT NOT NULL, `needs_push` INTEGER NOT NULL, PRIMARY KEY(`media_id`, `username`))");
      SqlHelpers.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_playback_progress_username` ON `playback_progress` (`username`)");
      SqlHelpers.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_playback_progress_media_type` ON `playback_progress` (`media_type`)");
      SqlHelpers.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_playback_progress_username_media_type` ON `playback_progress` (`username`, `media_type`)");
      SqlHelpers.execSQL(connection, "CREATE TABLE IF NOT EXISTS `profiles` (`id` TEXT NOT NULL, `account_username` TEXT NOT NULL, `display_name` TEXT NOT NULL, `profile_data_key` TEXT NOT NULL, `avatar_emoji` TEXT NOT NULL, `avatar_color` INTEGER NOT NULL, `is_main` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      SqlHelpers.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_profiles_account_username` ON `profiles` (`account_username`)");
      // Because this index is UNIQUE, two profiles can never share a profile_data_key; inserting a
      // duplicate fails with a constraint error.
      SqlHelpers.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_profiles_profile_data_key` ON `profiles` (`profile_data_key`)");
      SqlHelpers.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_state` (`username` TEXT NOT NULL, `cloud_hash` TEXT, `last_sync_at` INTEGER NOT NULL, `last_sync_device_model` TEXT, `dismiss_count` INTEGER NOT NULL, `sync_accepted` INTEGER NOT NULL, PRIMARY KEY(`username`))");
      // room_master_table holds the identity hash. INSERT OR REPLACE on the fixed id 42 keeps a
      // single row, which is overwritten rather than duplicated when this runs again.
      SqlHelpers.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      SqlHelpers.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6493e61529502a4977b847634f0e384d')");
   }

   @Override
   public final void dropAllTables(SQLiteConnection connection) {
      // Drops the seven entity tables, and SQLite drops their indices along with them.
      // room_master_table is not dropped here.
      SqlHelpers.execSQL(connection, "DROP TABLE IF EXISTS `live_categories`");
      SqlHelpers.execSQL(connection, "DROP TABLE IF EXISTS `live_channels`");
      SqlHelpers.execSQL(connection, "DROP TABLE IF EXISTS `epg_programs`");
      SqlHelpers.execSQL(connection, "DROP TABLE IF EXISTS `favorites`");
      SqlHelpers.execSQL(connection, "DROP TABLE IF EXISTS `playback_progress`");
      SqlHelpers.execSQL(connection, "DROP TABLE IF EXISTS `profiles`");
      SqlHelpers.execSQL(connection, "DROP TABLE IF EXISTS `sync_state`");
   }

   @Override
   public final void onCreate(SQLiteConnection connection) {
   }

   @Override
   public final void onOpen(SQLiteConnection connection) {
      // Passes the newly opened connection to the database so its invalidation tracker is set up
      // on it.
      this.database.initInvalidationTracker(connection);
   }

   @Override
   public final void onPreMigrate(SQLiteConnection connection) {
   }

   @Override
   public final void onPostMigrate(SQLiteConnection connection) {
      // Room calls this after migrations finish, so the trigger cleanup runs against the final
      // schema.
      SchemaValidator.dropFtsSyncTriggers(connection);
   }

   @Override
   public final ValidationResult onValidateSchema(SQLiteConnection connection) {
      // The tables are checked in a fixed order. The first mismatch returns at once with a message
      // naming the table, its entity class, and the expected and found descriptions, so later
      // tables are not examined. The result is valid only when all seven match.
      Map columns = new LinkedHashMap();
      // The fourth Column argument is the column's position in the primary key, 0 meaning not
      // part of it; the third is NOT NULL; so category_id is the sole key column.
      columns.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
      columns.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
      columns.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1));
      columns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
      // The expected layout for live_categories has no foreign keys and no indices, which matches
      // its CREATE statement.
      LinkedHashSet categoryForeignKeys = new LinkedHashSet();
      LinkedHashSet categoryIndices = new LinkedHashSet();
      TableInfo expected = new TableInfo("live_categories", columns, categoryForeignKeys, categoryIndices);
      // Reads the table's actual columns, keys and indices through the connection.
      TableInfo found = TableInfoReader.read(connection, "live_categories");
      // Compares the whole description, so a changed type, NOT NULL flag or key position in any
      // single column fails the check.
      if (!expected.equals(found)) {
         return new ValidationResult(false, "live_categories(com.zaldetra.iptv.data.local.entity.LiveCategoryEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
      } else {
         columns = new LinkedHashMap();
         columns.put("stream_id", new TableInfo.Column("stream_id", "TEXT", true, 1, null, 1));
         columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
         // stream_icon, category_id, epg_channel_id, added and custom_sid are marked nullable
         // (false), matching the columns declared without NOT NULL.
         columns.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, 1));
         columns.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
         columns.put("epg_channel_id", new TableInfo.Column("epg_channel_id", "TEXT", false, 0, null, 1));
         columns.put("tv_archive", new TableInfo.Column("tv_archive", "INTEGER", true, 0, null, 1));
         columns.put("tv_archive_duration", new TableInfo.Column("tv_archive_duration", "INTEGER", true, 0, null, 1));
         columns.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
         columns.put("custom_sid", new TableInfo.Column("custom_sid", "TEXT", false, 0, null, 1));
         columns.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1));
         columns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
         columns.put("is_adult", new TableInfo.Column("is_adult", "INTEGER", true, 0, null, 1));
         LinkedHashSet channelForeignKeys = new LinkedHashSet();
         LinkedHashSet channelIndices = new LinkedHashSet();
         // The Index arguments are the name, a unique flag, the column list and a parallel list of
         // sort orders with one "ASC" per column.
         channelIndices.add(new TableInfo.Index("index_live_channels_category_id", false, Lists.listOf("category_id"), Lists.listOf("ASC")));
         expected = new TableInfo("live_channels", columns, channelForeignKeys, channelIndices);
         found = TableInfoReader.read(connection, "live_channels");
         if (!expected.equals(found)) {
            return new ValidationResult(false, "live_channels(com.zaldetra.iptv.data.local.entity.LiveChannelEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
         } else {
            columns = new LinkedHashMap();
            // An INTEGER key at position 1 matches the AUTOINCREMENT id column.
            columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columns.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 0, null, 1));
            columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
            columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
            columns.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
            columns.put("stop_time", new TableInfo.Column("stop_time", "INTEGER", true, 0, null, 1));
            columns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
            LinkedHashSet programForeignKeys = new LinkedHashSet();
            LinkedHashSet programIndices = new LinkedHashSet();
            programIndices.add(new TableInfo.Index("index_epg_programs_channel_id", false, Lists.listOf("channel_id"), Lists.listOf("ASC")));
            programIndices.add(new TableInfo.Index("index_epg_programs_start_time", false, Lists.listOf("start_time"), Lists.listOf("ASC")));
            // The composite index has two entries in each list, in the same column order as its
            // CREATE INDEX statement: channel_id, then start_time.
            programIndices.add(new TableInfo.Index("index_epg_programs_channel_id_start_time", false, Lists.listOfArray(new String[]{"channel_id", "start_time"}), Lists.listOfArray(new String[]{"ASC", "ASC"})));
            expected = new TableInfo("epg_programs", columns, programForeignKeys, programIndices);
            found = TableInfoReader.read(connection, "epg_programs");
            if (!expected.equals(found)) {
               return new ValidationResult(false, "epg_programs(com.zaldetra.iptv.data.local.entity.EpgProgramEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
            } else {
               columns = new LinkedHashMap();
               // Key positions 1, 2 and 3 follow PRIMARY KEY(media_id, media_type, username). In
               // the map, username comes after name and poster_url, so map order and key order
               // differ.
               columns.put("media_id", new TableInfo.Column("media_id", "TEXT", true, 1, null, 1));
               columns.put("media_type", new TableInfo.Column("media_type", "TEXT", true, 2, null, 1));
               columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
               columns.put("poster_url", new TableInfo.Column("poster_url", "TEXT", false, 0, null, 1));
               columns.put("username", new TableInfo.Column("username", "TEXT", true, 3, null, 1));
               columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
               // deleted_at is the only nullable INTEGER in this table, as it is declared without
               // NOT NULL.
               columns.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, 1));
               LinkedHashSet favoriteForeignKeys = new LinkedHashSet();
               LinkedHashSet favoriteIndices = new LinkedHashSet();
               favoriteIndices.add(new TableInfo.Index("index_favorites_media_type", false, Lists.listOf("media_type"), Lists.listOf("ASC")));
               favoriteIndices.add(new TableInfo.Index("index_favorites_username", false, Lists.listOf("username"), Lists.listOf("ASC")));
               expected = new TableInfo("favorites", columns, favoriteForeignKeys, favoriteIndices);
               found = TableInfoReader.read(connection, "favorites");
               if (!expected.equals(found)) {
                  return new ValidationResult(false, "favorites(com.zaldetra.iptv.data.local.entity.FavoriteEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
               } else {
                  columns = new LinkedHashMap();
                  columns.put("media_id", new TableInfo.Column("media_id", "TEXT", true, 1, null, 1));
                  // username has key position 2 and media_type has 0, mirroring PRIMARY
                  // KEY(media_id, username).
                  columns.put("username", new TableInfo.Column("username", "TEXT", true, 2, null, 1));
                  columns.put("media_type", new TableInfo.Column("media_type", "TEXT", true, 0, null, 1));
                  columns.put("position_ms", new TableInfo.Column("position_ms", "INTEGER", true, 0, null, 1));
                  columns.put("duration_ms", new TableInfo.Column("duration_ms", "INTEGER", true, 0, null, 1));
                  // progress_percent uses REAL affinity and is the only floating-point column in
                  // the schema.
                  columns.put("progress_percent", new TableInfo.Column("progress_percent", "REAL", true, 0, null, 1));
                  columns.put("last_watched", new TableInfo.Column("last_watched", "INTEGER", true, 0, null, 1));
                  columns.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, 1));
                  columns.put("needs_push", new TableInfo.Column("needs_push", "INTEGER", true, 0, null, 1));
                  LinkedHashSet progressForeignKeys = new LinkedHashSet();
                  LinkedHashSet progressIndices = new LinkedHashSet();
                  progressIndices.add(new TableInfo.Index("index_playback_progress_username", false, Lists.listOf("username"), Lists.listOf("ASC")));
                  progressIndices.add(new TableInfo.Index("index_playback_progress_media_type", false, Lists.listOf("media_type"), Lists.listOf("ASC")));
                  // As with epg_programs, the two lists run in the composite index's column order:
                  // username, then media_type.
                  progressIndices.add(new TableInfo.Index("index_playback_progress_username_media_type", false, Lists.listOfArray(new String[]{"username", "media_type"}), Lists.listOfArray(new String[]{"ASC", "ASC"})));
                  expected = new TableInfo("playback_progress", columns, progressForeignKeys, progressIndices);
                  found = TableInfoReader.read(connection, "playback_progress");
                  if (!expected.equals(found)) {
                     return new ValidationResult(false, "playback_progress(com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                  } else {
                     columns = new LinkedHashMap();
                     // Profile ids are TEXT keys, unlike the INTEGER id of epg_programs.
                     columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                     columns.put("account_username", new TableInfo.Column("account_username", "TEXT", true, 0, null, 1));
                     columns.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
                     columns.put("profile_data_key", new TableInfo.Column("profile_data_key", "TEXT", true, 0, null, 1));
                     columns.put("avatar_emoji", new TableInfo.Column("avatar_emoji", "TEXT", true, 0, null, 1));
                     columns.put("avatar_color", new TableInfo.Column("avatar_color", "INTEGER", true, 0, null, 1));
                     columns.put("is_main", new TableInfo.Column("is_main", "INTEGER", true, 0, null, 1));
                     columns.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, null, 1));
                     columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                     LinkedHashSet profileForeignKeys = new LinkedHashSet();
                     LinkedHashSet profileIndices = new LinkedHashSet();
                     profileIndices.add(new TableInfo.Index("index_profiles_account_username", false, Lists.listOf("account_username"), Lists.listOf("ASC")));
                     // true marks this index unique, matching CREATE UNIQUE INDEX; a non-unique
                     // index with the same name would not match.
                     profileIndices.add(new TableInfo.Index("index_profiles_profile_data_key", true, Lists.listOf("profile_data_key"), Lists.listOf("ASC")));
                     expected = new TableInfo("profiles", columns, profileForeignKeys, profileIndices);
                     found = TableInfoReader.read(connection, "profiles");
                     if (!expected.equals(found)) {
                        return new ValidationResult(false, "profiles(com.zaldetra.iptv.data.local.entity.ProfileEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                     } else {
                        columns = new LinkedHashMap();
                        // sync_state has one row per username, which is its only key column.
                        columns.put("username", new TableInfo.Column("username", "TEXT", true, 1, null, 1));
                        columns.put("cloud_hash", new TableInfo.Column("cloud_hash", "TEXT", false, 0, null, 1));
                        columns.put("last_sync_at", new TableInfo.Column("last_sync_at", "INTEGER", true, 0, null, 1));
                        columns.put("last_sync_device_model", new TableInfo.Column("last_sync_device_model", "TEXT", false, 0, null, 1));
                        columns.put("dismiss_count", new TableInfo.Column("dismiss_count", "INTEGER", true, 0, null, 1));
                        columns.put("sync_accepted", new TableInfo.Column("sync_accepted", "INTEGER", true, 0, null, 1));
                        LinkedHashSet syncForeignKeys = new LinkedHashSet();
                        LinkedHashSet syncIndices = new LinkedHashSet();
                        expected = new TableInfo("sync_state", columns, syncForeignKeys, syncIndices);
                        found = TableInfoReader.read(connection, "sync_state");
                        if (!expected.equals(found)) {
                           return new ValidationResult(false, "sync_state(com.zaldetra.iptv.data.local.entity.SyncStateEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                        } else {
                           // All seven tables matched, and a valid result carries no message.
                           return new ValidationResult(true, null);
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
