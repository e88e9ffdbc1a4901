package app.iptv;

/**
 * androidx.sqlite.SQLiteConnection under its short name (DaoOperation).
 */
public interface ue0 extends androidx.sqlite.SQLiteConnection {
    // androidx.sqlite.SQLiteConnection.prepare
    we0 k0(String sql);
}
