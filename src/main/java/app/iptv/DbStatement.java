package app.iptv;

/**
 * androidx.sqlite.SQLiteStatement under another name (EpgProgramQuery).
 */
public interface DbStatement extends androidx.sqlite.SQLiteStatement {
}
