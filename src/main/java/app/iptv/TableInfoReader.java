/*
 * Reads the columns, foreign keys and indices of the named table from an open connection through
 * Room's TableInfo.
 */
package app.iptv;

import androidx.room.util.TableInfo;

/**
 * Room's TableInfo.read under another name.
 */
public final class TableInfoReader {
    private TableInfoReader() {
    }

    // TableInfo.Companion.read
    public static TableInfo read(androidx.sqlite.SQLiteConnection connection, String tableName) { return TableInfo.Companion.read(connection, tableName); }
}
