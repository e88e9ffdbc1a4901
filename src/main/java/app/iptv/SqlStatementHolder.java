/*
 * Subclasses supply only the SQL text through buildSql; the database reference is kept so the
 * statement can be compiled against that same database.
 */
package app.iptv;

import androidx.room.RoomDatabase;

/**
 * A statement compiled once on the database and then shared (as Room's SharedSQLiteStatement):
 * ProviderFactory kind 18 compiles buildSql() on first use.
 */
public abstract class SqlStatementHolder {
    public final RoomDatabase database;

    protected SqlStatementHolder(RoomDatabase database) {
        this.database = database;
    }

    public abstract String buildSql();
}
