package app.iptv;

/**
 * androidx.sqlite.SQLiteConnection under another name (LambdaDispatcher's DAO blocks).
 */
public interface SqlConnection extends androidx.sqlite.SQLiteConnection {
    // androidx.sqlite.SQLiteConnection.prepare
    @Override
    SqlStatement prepare(String sql);
}
