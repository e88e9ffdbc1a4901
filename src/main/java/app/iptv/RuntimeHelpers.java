/*
 * Turns a Room query into a DataStream and checks Kotlin parameters for null. observeTables hands
 * Room's createFlow the database, the transaction flag and the table names, and wraps each
 * connection Room passes in a new ConnectionWrapper before calling block.
 */
package app.iptv;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlin.jvm.functions.Function1;

/**
 * Room's flow builder under another name (and the null check compiled Kotlin calls).
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    // kotlin.jvm.internal.Intrinsics.checkNotNullParameter
    public static void requireParam(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    // androidx.room.coroutines.FlowUtil.createFlow
    public static DataStream observeTables(RoomDatabase db, boolean inTransaction, String[] tables, Function1 block) {
        return new DataStream(FlowUtil.createFlow(db, inTransaction, tables, connection -> block.invoke(new ConnectionWrapper(connection))));
    }
}
