/*
 * Bridges compiled code to Kotlin's parameter null check and to Room's builder of flows over
 * observed queries.
 */
package app.iptv;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlin.jvm.functions.Function1;

/**
 * Room's flow builder under another name (and the null check compiled Kotlin calls).
 */
public final class SupportFunctions {
    private SupportFunctions() {
    }

    // kotlin.jvm.internal.Intrinsics.checkNotNullParameter
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    // androidx.room.coroutines.FlowUtil.createFlow
    public static DataFlow createFlow(RoomDatabase db, boolean inTransaction, String[] tables, Function1 block) {
        // Each connection Room hands the block is wrapped in ConnectionWrapper before the block
        // sees it, and the returned Flow is wrapped in DataFlow; Room runs the block again when
        // the named tables change.
        return new DataFlow(FlowUtil.createFlow(db, inTransaction, tables, connection -> block.invoke(new ConnectionWrapper(connection))));
    }
}
