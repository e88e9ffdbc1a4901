/*
 * Looks up a result column's zero-based index by name in the prepared statement; a name that is
 * not among its columns throws instead of returning -1.
 */
package app.iptv;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * androidx.room.util.SQLiteStatementUtil under another name.
 */
public final class StatementColumns {
    private StatementColumns() {
    }

    // SQLiteStatementUtil.getColumnIndexOrThrow
    public static int columnIndexOf(SQLiteStatement statement, String name) { return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name); }
}
