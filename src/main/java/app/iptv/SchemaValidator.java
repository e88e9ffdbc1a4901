/*
 * Sends Room database work through DatabaseCalls.performSuspending, where runQuery and
 * executeSuspend take the same arguments and do the same thing. dropFtsSyncTriggers drops FTS sync
 * triggers on a connection through DBUtil.
 */
package app.iptv;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * androidx.room.util.DBUtil under another name (the Room members only).
 */
public final class SchemaValidator {
    private SchemaValidator() {
    }

    // DBUtil.performSuspending
    public static Object runQuery(Continuation continuation, Function1 block, RoomDatabase db, boolean readOnly, boolean inTransaction) {
        // The continuation comes first here; the other arguments keep their order on the way to
        // DatabaseCalls.
        return DatabaseCalls.performSuspending(continuation, block, db, readOnly, inTransaction);
    }

    // DBUtil.performSuspending
    public static Object executeSuspend(Continuation continuation, Function1 block, RoomDatabase db, boolean readOnly, boolean inTransaction) {
        return DatabaseCalls.performSuspending(continuation, block, db, readOnly, inTransaction);
    }

    // DBUtil.dropFtsSyncTriggers
    public static void dropFtsSyncTriggers(androidx.sqlite.SQLiteConnection connection) { DBUtil.dropFtsSyncTriggers(connection); }
}
