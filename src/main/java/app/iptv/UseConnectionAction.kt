package app.iptv

import androidx.room.RoomDatabase

// Runs a database action on a writable connection.
internal suspend fun useConnectionAction(
    database: RoomDatabase,
    scope: ClickHandler
): Any? {
    // False requests a connection that is not read-only; the action's result is returned
    // unchanged.
    return database.useConnection(false, InvalidationObserver(null, scope, database))
}
