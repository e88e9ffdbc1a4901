/*
 * Runs a Room block through DBUtil.performSuspending, wrapping the raw connection in
 * ConnectionWrapper before each call so that the block sees this package's connection type.
 */
package app.iptv;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * androidx.room.util.DBUtil under another name; the block gets the connection as ConnectionWrapper.
 */
public final class DatabaseCalls {
    private DatabaseCalls() {
    }

    // DBUtil.performSuspending
    public static Object performSuspending(Continuation continuation, Function1 block, RoomDatabase db, boolean readOnly, boolean inTransaction) {
        // The argument order differs from DBUtil's: the continuation and the block come first
        // here.
        return DBUtil.performSuspending(db, readOnly, inTransaction, connection -> block.invoke(new ConnectionWrapper(connection)), continuation);
    }
}
