/*
 * Runs the observer in an IMMEDIATE transaction. Only when not nested in an outer transaction, it
 * syncs the invalidation tracker first and requests an async refresh afterwards.
 */
package app.iptv

internal suspend fun TransactionDb.observeInvalidation(
    database: RoomDatabase,
    observer: ClickHandler,
): Any? {
    // Sync and refresh only when not nested in an outer transaction
    if (!isInTransaction()) {
        database.invalidationTracker.sync()
    }
    val result = withTransaction(
        TransactionMode.IMMEDIATE,
        DelegatingInvoker(
            onFinished = null,
            connectionProvider = observer,
        ),
    )
    if (!isInTransaction()) {
        val tracker = database.invalidationTracker
        tracker.delegate.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
    }
    return result
}
