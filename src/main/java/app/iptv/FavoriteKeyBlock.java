/*
 * Runs one of two keyed lookups on the favorites table, using a database connection passed in as
 * the function argument. Both queries bind media id, media type and username, in that order, to
 * the three placeholders, and close their statement in a finally block. Any tag other than 0 takes
 * the existence query.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.FavoriteEntity;
import kotlin.jvm.functions.Function1;

/**
 * Reads one favorite by its full key (media id, media type, username): tag 0 returns the row,
 * tombstone included, or null; tag 1 says whether a live (not deleted) row exists.
 */
public final class FavoriteKeyBlock implements Function1<Object, Object> {
    public final String username;
    public final String contentId;
    public final String type;
    public final int tag;

    public FavoriteKeyBlock(String username, String contentId, String type, int tag) {
        this.username = username;
        this.contentId = contentId;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a connection; anything else makes the cast throw.
        SQLiteConnection connection = (SQLiteConnection) obj;
        if (tag == 0) {
            SqliteStatement statement = connection.prepare("SELECT * FROM favorites WHERE media_id = ? AND media_type = ? AND username = ? LIMIT 1");
            try {
                statement.bindString(1, contentId);
                statement.bindString(2, type);
                statement.bindString(3, username);
                // Column indexes are resolved before stepping, and the lookup throws if a column
                // is missing from the result.
                int mediaIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "media_id");
                int mediaTypeIndex = StatementUtil.getColumnIndexOrThrow(statement, "media_type");
                int nameIndex = StatementUtil.getColumnIndexOrThrow(statement, "name");
                int posterUrlIndex = StatementUtil.getColumnIndexOrThrow(statement, "poster_url");
                int usernameIndex = StatementUtil.getColumnIndexOrThrow(statement, "username");
                int createdAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "created_at");
                int deletedAtIndex = StatementUtil.getColumnIndexOrThrow(statement, "deleted_at");
                // When no row matches, tombstoned or not, the lookup yields null, and the finally
                // block still closes the statement.
                if (!statement.step()) {
                    return null;
                }
                // Only poster_url and deleted_at are checked for NULL; a null deleted_at means the
                // favourite is live.
                return new FavoriteEntity(statement.getString(mediaIdIndex), statement.getString(mediaTypeIndex), statement.getString(nameIndex), statement.isNull(posterUrlIndex) ? null : statement.getString(posterUrlIndex), statement.getString(usernameIndex), statement.getLong(createdAtIndex), statement.isNull(deletedAtIndex) ? null : Long.valueOf(statement.getLong(deletedAtIndex)));
            } finally {
                statement.close();
            }
        }
        // EXISTS always yields one row holding 0 or 1, and the deleted_at filter ignores
        // tombstones.
        SqliteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM favorites WHERE media_id = ? AND media_type = ? AND username = ? AND deleted_at IS NULL)");
        try {
            statement.bindString(1, contentId);
            statement.bindString(2, type);
            statement.bindString(3, username);
            return statement.step() && statement.getLong(0) != 0;
        } finally {
            statement.close();
        }
    }
}
