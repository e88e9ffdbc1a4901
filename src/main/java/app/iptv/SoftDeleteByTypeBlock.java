/*
 * Runs one parameterized UPDATE on the connection it is invoked with. The three constructor values
 * are bound in placeholder order as timestamp, username and media type, and the statement is
 * stepped once. If no live row matches, nothing changes and Unit is still returned.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stamps deleted_at on every live favorite of one type for one user; rows already deleted keep
 * their first deletion time.
 */
public final class SoftDeleteByTypeBlock implements Function1<Object, Object> {
    public final long deletedAt;
    public final String type;
    public final String username;

    public SoftDeleteByTypeBlock(long deletedAt, String type, String username) {
        this.deletedAt = deletedAt;
        this.type = type;
        this.username = username;
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        SqliteStatement statement = connection.prepare("UPDATE favorites SET deleted_at = ? WHERE username = ? AND media_type = ? AND deleted_at IS NULL");
        try {
            statement.bindLong(1, deletedAt);
            statement.bindString(2, username);
            statement.bindString(3, type);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
