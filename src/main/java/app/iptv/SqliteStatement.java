/*
 * Adapts one androidx SQLiteStatement to three interfaces at once. Every method forwards unchanged
 * to the wrapped statement, so binding, stepping and column reads all act on that single
 * statement. bindString and getString are extra names for bindText and getText.
 */
package app.iptv;

import androidx.sqlite.SQLiteStatement;

/**
 * Wraps the androidx.sqlite.SQLiteStatement that Room prepares, under the names the tagged DAO
 * blocks call (bindString/getString for bindText/getText).
 */
public class SqliteStatement implements we0, DbStatement, SqlStatement {
    /**
     * The wrapper owns no resource of its own; close() closes this statement, so the wrapper must
     * not be used after it.
     */
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    // SQLiteStatement.bindText
    public final void bindString(int index, String value) { statement.bindText(index, value); }

    // SQLiteStatement.getText
    public final String getString(int index) { return statement.getText(index); }

    /**
     * Bind indexes count from 1 for the first placeholder, while the column getters below count
     * from 0 for the first result column.
     */
    @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
    @Override public void bindText(int index, String value) { statement.bindText(index, value); }
    @Override public void bindNull(int index) { statement.bindNull(index); }
    @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
    @Override public double getDouble(int index) { return statement.getDouble(index); }
    @Override public long getLong(int index) { return statement.getLong(index); }
    @Override public String getText(int index) { return statement.getText(index); }
    @Override public boolean isNull(int index) { return statement.isNull(index); }
    @Override public int getColumnCount() { return statement.getColumnCount(); }
    @Override public String getColumnName(int index) { return statement.getColumnName(index); }
    @Override public int getColumnType(int index) { return statement.getColumnType(index); }
    /**
     * Returns true while a result row is available. Bindings must be in place before the first
     * step, and reset() rewinds the statement so it can be stepped again with the same bindings.
     */
    @Override public boolean step() { return statement.step(); }
    @Override public void reset() { statement.reset(); }
    @Override public void clearBindings() { statement.clearBindings(); }
    @Override public void close() { statement.close(); }
}
