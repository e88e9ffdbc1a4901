/*
 * Runs one SQL statement on the given connection through SQLite.execSQL, which prepares, steps and
 * closes it; no rows are returned.
 */
package app.iptv;

import androidx.sqlite.SQLite;

/**
 * androidx.sqlite.SQLite (execSQL) under another name.
 */
public final class SqlHelpers {
    private SqlHelpers() {
    }

    // SQLite.execSQL
    public static void execSQL(androidx.sqlite.SQLiteConnection connection, String sql) { SQLite.execSQL(connection, sql); }
}
