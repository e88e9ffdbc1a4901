/*
 * Runs runConnectionBlock inside pool.useConnection(reuse) and returns whatever useConnection
 * yields.
 */
package app.iptv

class ConnectionUseJob(private val callback: Function1<*, *>, private val pool: ApiKeyPool, private val reuse: Boolean, private val flag: Boolean) {
    suspend operator fun invoke(): Any? {
        return pool.useConnection(reuse) { runConnectionBlock(callback, pool, flag, reuse) }
    }
}
