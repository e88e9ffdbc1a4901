/*
 * Supplies Room with the insert statement and column bindings for seven tables from one class. The
 * constructor's kind decides both the SQL text and how an entity's getters fill its placeholders.
 * Room calls createQuery to prepare the statement, then calls bind once per entity, so the two
 * switches must stay in step. The placeholder positions in each query match the bind indexes for
 * the same kind. Nullable strings go through bindNullable.
 */
package app.iptv;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.zaldetra.iptv.data.local.entity.EpgProgramEntity;
import com.zaldetra.iptv.data.local.entity.FavoriteEntity;
import com.zaldetra.iptv.data.local.entity.LiveCategoryEntity;
import com.zaldetra.iptv.data.local.entity.LiveChannelEntity;
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity;
import com.zaldetra.iptv.data.local.entity.ProfileEntity;
import com.zaldetra.iptv.data.local.entity.SyncStateEntity;

/**
 * Room's insert adapter (androidx.room.EntityInsertAdapter) for one entity, picked by kind: 1
 * favorites, 2 profiles, 3 live categories, 4 playback progress, 5 live channels, 6 sync state,
 * 7 EPG programs. Every kind replaces a row with the same key.
 */
public final class SerialExecutor extends EntityInsertAdapter<Object> {
    /**
     * Chooses the table. Kinds 1 through 6 are listed above; every other value, 0 and 7 included,
     * falls into the EPG programs case in both methods.
     */
    public final int kind;

    public SerialExecutor(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the SQL for this kind. Room prepares it once and binds each entity into it.
     */
    @Override
    protected String createQuery() {
        // The column order here defines the 1-based indexes that bind uses, so adding or
        // reordering a column means changing the matching case in bind.
        switch (kind) {
            case 1:
                return "INSERT OR REPLACE INTO `favorites` (`media_id`,`media_type`,`name`,`poster_url`,`username`,`created_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `profiles` (`id`,`account_username`,`display_name`,`profile_data_key`,`avatar_emoji`,`avatar_color`,`is_main`,`sort_order`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `live_categories` (`category_id`,`category_name`,`sort_order`,`updated_at`) VALUES (?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `playback_progress` (`media_id`,`username`,`media_type`,`position_ms`,`duration_ms`,`progress_percent`,`last_watched`,`parent_id`,`needs_push`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `live_channels` (`stream_id`,`name`,`stream_icon`,`category_id`,`epg_channel_id`,`tv_archive`,`tv_archive_duration`,`added`,`custom_sid`,`sort_order`,`updated_at`,`is_adult`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `sync_state` (`username`,`cloud_hash`,`last_sync_at`,`last_sync_device_model`,`dismiss_count`,`sync_accepted`) VALUES (?,?,?,?,?,?)";
            default:
                // id 0 lets SQLite assign the next id.
                return "INSERT OR REPLACE INTO `epg_programs` (`id`,`channel_id`,`title`,`description`,`start_time`,`stop_time`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    /**
     * Fills the prepared statement's placeholders from the entity's getters, at the positions of
     * createQuery's column list.
     */
    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        // Casts the entity to the class for this kind, so passing an entity from another table
        // throws ClassCastException.
        switch (kind) {
            case 1: {
                FavoriteEntity e = (FavoriteEntity) entity;
                statement.bindText(1, e.getMediaId());
                statement.bindText(2, e.getMediaType());
                statement.bindText(3, e.getName());
                bindNullable(statement, 4, e.getPosterUrl());
                // The username column of favorites is filled from the entity's profile data key.
                statement.bindText(5, e.getProfileDataKey());
                statement.bindLong(6, e.getCreatedAt());
                // A missing deletion time is stored as NULL, not as 0.
                if (e.getDeletedAt() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, e.getDeletedAt());
                }
                return;
            }
            case 2: {
                ProfileEntity e = (ProfileEntity) entity;
                statement.bindText(1, e.getId());
                statement.bindText(2, e.getAccountUsername());
                statement.bindText(3, e.getDisplayName());
                statement.bindText(4, e.getProfileDataKey());
                statement.bindText(5, e.getAvatarEmoji());
                statement.bindLong(6, e.getAvatarColor());
                // Booleans are stored as the integers 1 and 0.
                statement.bindLong(7, e.isMain() ? 1L : 0L);
                statement.bindLong(8, e.getSortOrder());
                statement.bindLong(9, e.getCreatedAt());
                return;
            }
            case 3: {
                LiveCategoryEntity e = (LiveCategoryEntity) entity;
                statement.bindText(1, e.getCategoryId());
                statement.bindText(2, e.getCategoryName());
                statement.bindLong(3, e.getSortOrder());
                statement.bindLong(4, e.getUpdatedAt());
                return;
            }
            case 4: {
                PlaybackProgressEntity e = (PlaybackProgressEntity) entity;
                statement.bindText(1, e.getMediaId());
                statement.bindText(2, e.getUsername());
                statement.bindText(3, e.getMediaType());
                statement.bindLong(4, e.getPositionMs());
                statement.bindLong(5, e.getDurationMs());
                // The progress percentage is the only floating-point column and is bound as a
                // double.
                statement.bindDouble(6, e.getProgressPercent());
                statement.bindLong(7, e.getLastWatched());
                statement.bindText(8, e.getParentId());
                statement.bindLong(9, e.getNeedsPush() ? 1L : 0L);
                return;
            }
            case 5: {
                LiveChannelEntity e = (LiveChannelEntity) entity;
                // The stream id and name are required text. The icon, category, EPG id, added
                // value and custom sid may be null.
                statement.bindText(1, e.getStreamId());
                statement.bindText(2, e.getName());
                bindNullable(statement, 3, e.getStreamIcon());
                bindNullable(statement, 4, e.getCategoryId());
                bindNullable(statement, 5, e.getEpgChannelId());
                statement.bindLong(6, e.getTvArchive());
                statement.bindLong(7, e.getTvArchiveDuration());
                bindNullable(statement, 8, e.getAdded());
                bindNullable(statement, 9, e.getCustomSid());
                statement.bindLong(10, e.getSortOrder());
                statement.bindLong(11, e.getUpdatedAt());
                // isAdult is bound as the number the entity holds, with no boolean-to-1-or-0 step
                // like the other kinds use.
                statement.bindLong(12, e.isAdult());
                return;
            }
            case 6: {
                SyncStateEntity e = (SyncStateEntity) entity;
                // The cloud hash and last device model may be null, and the accepted flag is
                // stored as 1 or 0.
                statement.bindText(1, e.getUsername());
                bindNullable(statement, 2, e.getCloudHash());
                statement.bindLong(3, e.getLastSyncAt());
                bindNullable(statement, 4, e.getLastSyncDeviceModel());
                statement.bindLong(5, e.getDismissCount());
                statement.bindLong(6, e.getSyncAccepted() ? 1L : 0L);
                return;
            }
            default: {
                EpgProgramEntity e = (EpgProgramEntity) entity;
                // When the id is 0, the query's nullif turns it into NULL. A nonzero id is
                // inserted as given, so it replaces any stored program with that id.
                statement.bindLong(1, e.getId());
                statement.bindText(2, e.getChannelId());
                statement.bindText(3, e.getTitle());
                bindNullable(statement, 4, e.getDescription());
                statement.bindLong(5, e.getStartTime());
                statement.bindLong(6, e.getStopTime());
                statement.bindLong(7, e.getUpdatedAt());
            }
        }
    }

    /**
     * Binds NULL for a null string and the text otherwise; the optional text columns above use it.
     */
    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
