/*
 * Casts the connection to RawConnectionAccessor and hands its raw SQLiteConnection to the block;
 * other types throw.
 */
package app.iptv

import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection

class ConnectionInvoker(private val block: (SQLiteConnection) -> Any?) {
    suspend fun invoke(connection: Any?): Any? {
        val accessor = connection as RawConnectionAccessor
        return block(accessor.rawConnection)
    }
}
