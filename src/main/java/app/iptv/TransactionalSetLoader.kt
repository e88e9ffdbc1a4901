package app.iptv

import android.database.SQLException

/**
 * Încarcă setul din cache într-o tranzacție IMMEDIATE; la eroare SQL întoarce set gol.
 */
class TransactionalSetLoader(private val database: SetCache) {

    suspend fun TransactionDb.load(): Set<*> {
        // Called inside an open transaction, it returns an empty set instead of starting a nested
        // IMMEDIATE one.
        if (inTransaction()) return emptySet<Any>()

        return try {
            withTransaction(mode = TransactionMode.IMMEDIATE, block = SetQuery(database))
        } catch (e: SQLException) {
            emptySet<Any>()
        }
    }
}
