/*
 * Runs one of six fixed SQL statements on a SQLite connection, chosen by kind, with first and
 * second bound as the two string parameters. Kinds 0 and 2 read lists of favorites or playback
 * progress for a user and media type. Kind 1 tests whether a live favorite exists, and kind 3
 * reads one progress row. Kind 4 and every other value delete progress rows. Each branch prepares
 * the statement, binds, steps through results and closes the statement in a finally block, so it
 * is released even when reading throws.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.FavoriteEntity;
import com.zaldetra.iptv.data.local.entity.PlaybackProgressEntity;

import java.util.ArrayList;
import kotlin.Unit;

public final class DatabaseQuery implements ClickHandler {
    /**
     * Selects the statement in invoke: 0 favorites list, 1 favorite exists, 2 progress list, 3
     * single progress row, 4 delete nearly finished progress. Any other value deletes one progress
     * row.
     */
    public final int kind;
    /**
     * Bound as SQL parameter 1. It is the username for kinds 0, 2 and 4, and the media id for
     * kinds 1, 3 and the default.
     */
    public final String first;
    /**
     * Bound as SQL parameter 2. It is the media type for kinds 0, 2 and 4, and the username for
     * kinds 1, 3 and the default.
     */
    public final String second;

    public DatabaseQuery(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be the SQLiteConnection to run on; each branch checks it for null before
        // preparing.
        switch (this.kind) {
            case 0: {
                String first = this.first;
                String second = this.second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Only favorites whose deleted_at is null are returned, newest first by
                // created_at.
                String sql = "SELECT * FROM favorites WHERE username = ? AND media_type = ? AND deleted_at IS NULL ORDER BY created_at DESC";
                SqliteStatement statement = connection.prepare(sql);
                try {
                    statement.bindString(1, first);
                    statement.bindString(2, second);
                    // Column indexes are looked up once by name before the loop, so SELECT * works
                    // regardless of column order; a missing column throws.
                    int mediaIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "media_id");
                    int mediaTypeIndex = StatementUtil.getColumnIndexOrThrow(statement, "media_type");
                    int nameIndex = StatementUtil.getColumnIndexOrThrow(statement, "name");
                    int posterUrlIndex = StatementUtil.getColumnIndexOrThrow(statement, "poster_url");
                    int usernameIndex = StatementUtil.getColumnIndexOrThrow(statement, "username");
                    int createdAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int deletedAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "deleted_at");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String mediaId = statement.getString(mediaIdIndex);
                        String mediaType = statement.getString(mediaTypeIndex);
                        String name = statement.getString(nameIndex);
                        // poster_url and deleted_at are nullable, so isNull is checked before
                        // reading them; the other columns are read as non-null.
                        String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getString(posterUrlIndex);
                        String username = statement.getString(usernameIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        Long deletedAt = statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex));
                        arrayList.add(new FavoriteEntity(mediaId, mediaType, name, posterUrl, username, createdAt, deletedAt));
                    }
                    // An empty result gives an empty list, never null.
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                String first = this.first;
                String second = this.second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // EXISTS always yields one row holding 0 or 1; the step check only guards the case
                // where no row comes back.
                String sql = "SELECT EXISTS(SELECT 1 FROM favorites WHERE media_id = ? AND username = ? AND deleted_at IS NULL)";
                SqliteStatement statement = connection.prepare(sql);
                try {
                    statement.bindString(1, first);
                    statement.bindString(2, second);
                    if (statement.step()) {
                        // For example, one live favorite matching the media id and username gives
                        // 1, so the result is true.
                        int exists = (int) statement.getLong(0);
                        return exists != 0;
                    }
                    return false;
                } finally {
                    statement.close();
                }
            }
            case 2: {
                String first = this.first;
                String second = this.second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Progress rows for one user and media type, most recently watched first.
                String sql = "SELECT * FROM playback_progress WHERE username = ? AND media_type = ? ORDER BY last_watched DESC";
                SqliteStatement statement = connection.prepare(sql);
                try {
                    statement.bindString(1, first);
                    statement.bindString(2, second);
                    int mediaIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "media_id");
                    int usernameIndex = StatementUtil.getColumnIndexOrThrow(statement, "username");
                    int mediaTypeIndex = StatementUtil.getColumnIndexOrThrow(statement, "media_type");
                    int positionIndex = StatementUtil.getColumnIndexOrThrow(statement, "position_ms");
                    int durationIndex = StatementUtil.getColumnIndexOrThrow(statement, "duration_ms");
                    int progressIndex = StatementUtil.getColumnIndexOrThrow(statement, "progress_percent");
                    int lastWatchedIndex = StatementUtil.getColumnIndexOrThrow(statement, "last_watched");
                    int parentIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "parent_id");
                    int needsPushIndex = StatementUtil.getColumnIndexOrThrow(statement, "needs_push");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String mediaId = statement.getString(mediaIdIndex);
                        String username = statement.getString(usernameIndex);
                        String mediaType = statement.getString(mediaTypeIndex);
                        long position = statement.getLong(positionIndex);
                        long duration = statement.getLong(durationIndex);
                        // The stored double is narrowed to float for the entity.
                        float progress = (float) statement.getDouble(progressIndex);
                        long lastWatched = statement.getLong(lastWatchedIndex);
                        String parentId = statement.getString(parentIdIndex);
                        // needs_push is stored as an integer, and any non-zero value becomes true.
                        boolean needsPush = ((int) statement.getLong(needsPushIndex)) != 0;
                        arrayList.add(new PlaybackProgressEntity(mediaId, username, mediaType, position, duration, progress, lastWatched, parentId, needsPush));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                String first = this.first;
                String second = this.second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Only the first matching row is read; any further rows are ignored.
                String sql = "SELECT * FROM playback_progress WHERE media_id = ? AND username = ?";
                SqliteStatement statement = connection.prepare(sql);
                try {
                    statement.bindString(1, first);
                    statement.bindString(2, second);
                    int mediaIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "media_id");
                    int usernameIndex = StatementUtil.getColumnIndexOrThrow(statement, "username");
                    int mediaTypeIndex = StatementUtil.getColumnIndexOrThrow(statement, "media_type");
                    int positionIndex = StatementUtil.getColumnIndexOrThrow(statement, "position_ms");
                    int durationIndex = StatementUtil.getColumnIndexOrThrow(statement, "duration_ms");
                    int progressIndex = StatementUtil.getColumnIndexOrThrow(statement, "progress_percent");
                    int lastWatchedIndex = StatementUtil.getColumnIndexOrThrow(statement, "last_watched");
                    int parentIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "parent_id");
                    int needsPushIndex = StatementUtil.getColumnIndexOrThrow(statement, "needs_push");
                    PlaybackProgressEntity entity = null;
                    if (statement.step()) {
                        String mediaId = statement.getString(mediaIdIndex);
                        String username = statement.getString(usernameIndex);
                        String mediaType = statement.getString(mediaTypeIndex);
                        long position = statement.getLong(positionIndex);
                        long duration = statement.getLong(durationIndex);
                        float progress = (float) statement.getDouble(progressIndex);
                        long lastWatched = statement.getLong(lastWatchedIndex);
                        String parentId = statement.getString(parentIdIndex);
                        boolean needsPush = ((int) statement.getLong(needsPushIndex)) != 0;
                        entity = new PlaybackProgressEntity(mediaId, username, mediaType, position, duration, progress, lastWatched, parentId, needsPush);
                    }
                    // null when no row matches the media id and username.
                    return entity;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                String first = this.first;
                String second = this.second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Removes progress rows past 0.9. A progress_percent of 0.95 is deleted, while
                // exactly 0.9 is kept.
                String sql = "DELETE FROM playback_progress WHERE username = ? AND media_type = ? AND progress_percent > 0.9";
                SqliteStatement statement = connection.prepare(sql);
                try {
                    statement.bindString(1, first);
                    statement.bindString(2, second);
                    // A single step executes the delete, and its boolean result is not needed.
                    statement.step();
                    // The write branches produce no value and return Unit.INSTANCE through the
                    // shared Object return type.
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            // Any kind other than 0 to 4 lands here and deletes the progress row for one media id
            // and username.
            default: {
                String first = this.first;
                String second = this.second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                String sql = "DELETE FROM playback_progress WHERE media_id = ? AND username = ?";
                SqliteStatement statement = connection.prepare(sql);
                try {
                    statement.bindString(1, first);
                    statement.bindString(2, second);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
