/*
 * Wraps one androidx.sqlite connection and answers every interface it implements through it.
 * prepare puts each native statement in a new SqliteStatement. k0 goes through prepare, and
 * inTransaction and close pass straight through.
 */
package app.iptv;

/**
 * The connection Room lends a query, handed to the tagged DAO blocks under each name they cast it
 * to (SQLiteConnection, DbConnection, SqlConnection, ue0); statements come back wrapped as SqliteStatement.
 */
public final class ConnectionWrapper implements SQLiteConnection, DbConnection, SqlConnection, ue0 {
    /**
     * Every wrapper call reaches this one connection.
     */
    public final androidx.sqlite.SQLiteConnection connection;

    public ConnectionWrapper(androidx.sqlite.SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public SqliteStatement prepare(String sql) {
        return new SqliteStatement(connection.prepare(sql));
    }

    @Override
    public we0 k0(String sql) {
        return prepare(sql);
    }

    @Override
    public boolean inTransaction() {
        return connection.inTransaction();
    }

    @Override
    public void close() {
        connection.close();
    }
}
