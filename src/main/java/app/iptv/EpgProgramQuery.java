/*
 * Runs one of three statements on a DbConnection, chosen by mode. Mode 0 lists a channel's
 * programs that have not ended by time, ordered by start. Mode 1 returns the program airing at
 * time, or null. Any other mode stamps deleted_at on a username's favorites that are not yet
 * deleted. Each branch closes its statement in a finally block, and any failure leaves invoke
 * unchecked through sneakyThrow.
 */
package app.iptv;

import com.zaldetra.iptv.data.local.entity.EpgProgramEntity;

import java.util.ArrayList;

public final class EpgProgramQuery implements ClickHandler {

    public final int mode;
    public final long time;
    public final String channelId;

    /**
     * Fixes mode 2, so this instance runs the favorites update, with channelId bound as the
     * username and time as the deletion stamp.
     */
    public EpgProgramQuery(long time, String channelId) {
        this.mode = 2;
        this.time = time;
        this.channelId = channelId;
    }

    /**
     * Mode 0 or 1 selects a program read; any other value falls through to the favorites update.
     */
    public EpgProgramQuery(String channelId, int mode, long time) {
        this.mode = mode;
        this.channelId = channelId;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            DbConnection db = (DbConnection) obj;
            switch (this.mode) {
                case 0: {
                    ParamChecks.notNull(db, "_connection");
                    // The strict stop_time > ? test leaves out a program that ends exactly at
                    // time: with time 1000, a 900–1000 program is skipped and a 950–1100 one is
                    // kept.
                    DbStatement statement = db.prepare("SELECT * FROM epg_programs WHERE channel_id = ? AND stop_time > ? ORDER BY start_time ASC");
                    ArrayList programs;
                    try {
                        statement.bindText(1, this.channelId);
                        statement.bindLong(2, this.time);
                        // Indices are looked up by name once, before stepping, so each row is read
                        // by position whatever column order SELECT * produces.
                        int idIndex = StatementColumns.columnIndexOf(statement, "id");
                        int channelIdIndex = StatementColumns.columnIndexOf(statement, "channel_id");
                        int titleIndex = StatementColumns.columnIndexOf(statement, "title");
                        int descriptionIndex = StatementColumns.columnIndexOf(statement, "description");
                        int startTimeIndex = StatementColumns.columnIndexOf(statement, "start_time");
                        int stopTimeIndex = StatementColumns.columnIndexOf(statement, "stop_time");
                        int updatedAtIndex = StatementColumns.columnIndexOf(statement, "updated_at");
                        programs = new ArrayList<>();
                        // Each step advances one row; when nothing matches, the loop never runs
                        // and an empty list is returned, not null.
                        while (statement.step()) {
                            // Only description is checked with isNull before reading; the other
                            // columns are read directly.
                            programs.add(new EpgProgramEntity(statement.getLong(idIndex), statement.getText(channelIdIndex), statement.getText(titleIndex), statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex), statement.getLong(startTimeIndex), statement.getLong(stopTimeIndex), statement.getLong(updatedAtIndex)));
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws.
                        statement.close();
                    }
                    return programs;
                }
                case 1: {
                    ParamChecks.notNull(db, "_connection");
                    // A program is airing when start_time <= time < stop_time; time 1000 matches
                    // 1000–1100 but not 900–1000. If ranges overlap, LIMIT 1 keeps just the first
                    // row returned.
                    DbStatement statement = db.prepare("SELECT * FROM epg_programs WHERE channel_id = ? AND start_time <= ? AND stop_time > ? LIMIT 1");
                    Object program;
                    try {
                        statement.bindText(1, this.channelId);
                        statement.bindLong(2, this.time);
                        // The same time is bound to both the start and the stop comparison.
                        statement.bindLong(3, this.time);
                        int idIndex = StatementColumns.columnIndexOf(statement, "id");
                        int channelIdIndex = StatementColumns.columnIndexOf(statement, "channel_id");
                        int titleIndex = StatementColumns.columnIndexOf(statement, "title");
                        int descriptionIndex = StatementColumns.columnIndexOf(statement, "description");
                        int startTimeIndex = StatementColumns.columnIndexOf(statement, "start_time");
                        int stopTimeIndex = StatementColumns.columnIndexOf(statement, "stop_time");
                        int updatedAtIndex = StatementColumns.columnIndexOf(statement, "updated_at");
                        if (statement.step()) {
                            program = new EpgProgramEntity(statement.getLong(idIndex), statement.getText(channelIdIndex), statement.getText(titleIndex), statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex), statement.getLong(startTimeIndex), statement.getLong(stopTimeIndex), statement.getLong(updatedAtIndex));
                        } else {
                            // No program covering time gives a null result.
                            program = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return program;
                }
                default: {
                    ParamChecks.notNull(db, "_connection");
                    // Only rows whose deleted_at is still NULL are stamped, so calling this again
                    // keeps the earlier deletion time.
                    DbStatement statement = db.prepare("UPDATE favorites SET deleted_at = ? WHERE username = ? AND deleted_at IS NULL");
                    try {
                        statement.bindLong(1, this.time);
                        statement.bindText(2, this.channelId);
                        // A single step runs the update; the number of rows changed is not read.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // NoValue.INSTANCE is the result because the update returns nothing.
                    return NoValue.INSTANCE;
                }
            }
        } catch (Throwable error) {
            // Any failure here, including one thrown by close, keeps its original type when it
            // leaves invoke.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail and this method never returns
        // normally; the RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
