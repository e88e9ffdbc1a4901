/*
 * An abstraction over a SQLite database connection, covering transactions, write-ahead logging
 * switches, raw and structured queries, updates, compiled statements, and closing through
 * Closeable.
 */
package app.iptv;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase
        extends Closeable {
    public void beginTransaction();

    public void beginTransactionNonExclusive();

    public void bindArgs(Object[] args);

    public void disableWriteAheadLogging();

    public void enableWriteAheadLogging();

    public void endTransaction();

    public void execSQL(String sql);

    public boolean inTransaction();

    public boolean isOpen();

    public boolean isReadOnly();

    public boolean isWriteAheadLoggingEnabled();

    public Cursor query(SqlQuery query);

    public Cursor rawQuery(String sql);

    public void setTransactionSuccessful();

    public int update(ContentValues values, Object[] args);

    public TimedTask compileStatement(String sql);

    /**
     * A variant of query that also takes a CancellationSignal, Android's handle for aborting an
     * operation that is in progress.
     */
    public Cursor queryWithCancellation(SqlQuery query, CancellationSignal cancellationSignal);
}
