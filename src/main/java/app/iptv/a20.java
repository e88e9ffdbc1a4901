/*
 * Looks up a result column's index by name through Room's utility, which throws when the statement
 * lacks that column.
 */
package app.iptv;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * androidx.room.util.SQLiteStatementUtil under its short name.
 */
public final class a20 {
    private a20() {
    }

    // SQLiteStatementUtil.getColumnIndexOrThrow
    public static int L(SQLiteStatement statement, String name) { return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name); }
}
