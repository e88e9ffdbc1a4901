package app.iptv;

/**
 * androidx.sqlite.SQLiteStatement under another name (LambdaDispatcher's DAO blocks).
 */
public interface SqlStatement extends androidx.sqlite.SQLiteStatement {
}
