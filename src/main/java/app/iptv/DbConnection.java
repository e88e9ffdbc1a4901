package app.iptv;

/**
 * androidx.sqlite.SQLiteConnection under another name (EpgProgramQuery).
 */
public interface DbConnection extends androidx.sqlite.SQLiteConnection {
    // androidx.sqlite.SQLiteConnection.prepare
    @Override
    DbStatement prepare(String sql);
}
