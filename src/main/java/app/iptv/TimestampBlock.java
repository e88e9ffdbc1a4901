/*
 * Runs one parameterised DELETE on the connection it is invoked with. It removes every favorites
 * row whose deleted_at is set and earlier than cutoffTime, whatever user it belongs to.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Purges favorite tombstones whose deleted_at is older than the cutoff, for every user.
 */
public final class TimestampBlock implements Function1<Object, Object> {
    public final long cutoffTime;
    public final int tag;

    public TimestampBlock(long cutoffTime, int tag) {
        this.cutoffTime = cutoffTime;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        SqliteStatement statement = connection.prepare("DELETE FROM favorites WHERE deleted_at IS NOT NULL AND deleted_at < ?");
        try {
            // Rows with a null deleted_at never match, and a row whose deleted_at equals the
            // cutoff exactly is kept.
            statement.bindLong(1, cutoffTime);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Runs in finally, so the prepared statement is released even when binding or stepping
            // throws.
            statement.close();
        }
    }
}
