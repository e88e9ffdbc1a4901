/*
 * Pairs a table observer with parallel arrays of table ids and names. All three must be non-null
 * and the arrays equal in length, and a set of tables is computed up front.
 */
package app.iptv;

import java.util.Set;

public final class TableObserverWrapper {
    public final TableObserver observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set tables;

    public TableObserverWrapper(TableObserver observer, int[] tableIds, String[] tableNames) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        Intrinsics.checkNotNullParameter(tableNames, "tableNames");
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        // Position i of both arrays describes the same table. For example, ids {3, 5} with a
        // single name throws IllegalStateException.
        if (tableIds.length != tableNames.length) {
            throw new IllegalStateException("Check failed.");
        }
        // Holds only the first table name, or nothing when there are no tables.
        this.tables = tableNames.length != 0 ? ChangedFlagsUtil.setOf(tableNames[0]) : CacheSets.EMPTY;
    }
}
