/*
 * Runs one parameterized SQLite UPDATE on the connection passed to invoke and returns Unit. The
 * constructor used decides which statement runs. The (long, String, String, String) constructor
 * marks a favorites row deleted for a media id, media type and username. The (String, long,
 * String, String) constructor stores cloud hash, sync time and device model in sync_state for a
 * username. The statement is closed in finally, and any failure, checked or unchecked, reaches the
 * caller unwrapped.
 */
package app.iptv;

import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class DatabaseWriteAction implements ClickHandler {
    /**
     * Set only by the constructors and used by invoke to pick the SQL: 0 runs the favorites
     * update, any other value runs the sync_state update.
     */
    public final int kind;
    public final long time;
    public final String primaryValue;
    public final String secondaryValue;
    public final String username;

    public DatabaseWriteAction(long time, String primaryValue, String secondaryValue, String username) {
        this.kind = 0;
        this.time = time;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.username = username;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            SQLiteConnection connection = (SQLiteConnection) value;
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement prepare = connection.prepare("UPDATE favorites SET deleted_at = ? WHERE media_id = ? AND media_type = ? AND username = ?");
                    try {
                        // Bind indexes start at 1 and follow the order of the ? marks: time fills
                        // deleted_at, and primaryValue, secondaryValue and username fill the three
                        // WHERE columns.
                        prepare.bindLong(1, this.time);
                        prepare.bindText(2, this.primaryValue);
                        prepare.bindText(3, this.secondaryValue);
                        prepare.bindText(4, this.username);
                        prepare.step();
                    } finally {
                        // Closing in finally releases the statement even when a bind or step
                        // throws.
                        prepare.close();
                    }
                    return Unit.INSTANCE;
                default:
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement prepare2 = connection.prepare("UPDATE sync_state SET cloud_hash = ?, last_sync_at = ?, last_sync_device_model = ? WHERE username = ?");
                    try {
                        prepare2.bindText(1, this.primaryValue);
                        prepare2.bindLong(2, this.time);
                        String deviceModel = this.secondaryValue;
                        // The device model is optional. A null value is bound as SQL NULL instead
                        // of being passed to bindText.
                        if (deviceModel == null) {
                            prepare2.bindNull(3);
                        } else {
                            prepare2.bindText(3, deviceModel);
                        }
                        prepare2.bindText(4, this.username);
                        prepare2.step();
                    } finally {
                        prepare2.close();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // Rethrows the original Throwable unchanged, so checked exceptions from the driver
            // reach the caller without a wrapper.
            throw sneakyThrow(error);
        }
    }

    public DatabaseWriteAction(String primaryValue, long time, String secondaryValue, String username) {
        this.kind = 1;
        this.primaryValue = primaryValue;
        this.time = time;
        this.secondaryValue = secondaryValue;
        this.username = username;
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
