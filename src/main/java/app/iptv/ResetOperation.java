/*
 * Writes a resolved sync conflict into the sync_state row of one username, run as a block on an
 * app SQLiteConnection. It binds the hash, the time and the username, steps once and closes the
 * statement even when binding or stepping throws.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Records a resolved sync conflict for one user: the resolution's cloud hash and time are stored
 * and dismiss_count starts over at 0.
 */
public final class ResetOperation implements Function1<Object, Object> {
    public final String resolution;
    public final long time;
    public final String username;

    public ResetOperation(String resolution, long time, String username) {
        this.resolution = resolution;
        this.time = time;
        this.username = username;
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        SqliteStatement statement = connection.prepare("UPDATE sync_state SET cloud_hash = ?, last_sync_at = ?, dismiss_count = 0 WHERE username = ?");
        try {
            // Bind indices start at 1 and follow the placeholders. A username with no row updates
            // nothing and raises no error.
            statement.bindString(1, resolution);
            statement.bindLong(2, time);
            statement.bindString(3, username);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
