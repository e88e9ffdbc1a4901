package app.iptv;

/**
 * androidx.sqlite.SQLiteConnection whose prepare hands back the app's statement wrapper; the
 * connection the tagged DAO blocks receive (see ConnectionWrapper).
 */
public interface SQLiteConnection extends androidx.sqlite.SQLiteConnection {
    // androidx.sqlite.SQLiteConnection.prepare
    @Override
    SqliteStatement prepare(String sql);
}
