package app.iptv;

import androidx.sqlite.SQLiteStatement;

/**
 * androidx.sqlite.SQLiteStatement under its short names (DaoOperation); each forwards to the
 * member named beside it.
 */
public interface we0 extends SQLiteStatement {
    // SQLiteStatement.getDouble
    default double D(int index) { return getDouble(index); }

    // SQLiteStatement.getLong
    default long M(int index) { return getLong(index); }

    // SQLiteStatement.bindText
    default void N(int index, String value) { bindText(index, value); }

    // SQLiteStatement.isNull
    default boolean W(int index) { return isNull(index); }

    // SQLiteStatement.getColumnName
    default String Y(int index) { return getColumnName(index); }

    // SQLiteStatement.bindNull
    default void a(int index) { bindNull(index); }

    // SQLiteStatement.step
    default boolean b0() { return step(); }

    // SQLiteStatement.bindLong
    default void d(int index, long value) { bindLong(index, value); }

    // SQLiteStatement.clearBindings
    default void e() { clearBindings(); }

    // SQLiteStatement.getText
    default String k(int index) { return getText(index); }

    // SQLiteStatement.getColumnCount
    default int l() { return getColumnCount(); }
}
