/*
 * Same lookup as StatementColumns.columnIndexOf: returns the column's zero-based position in the
 * statement's results and throws when the name is absent.
 */
package app.iptv;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * androidx.room.util.SQLiteStatementUtil under another name.
 */
public final class StatementUtil {
    private StatementUtil() {
    }

    // SQLiteStatementUtil.getColumnIndexOrThrow
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) { return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name); }
}
