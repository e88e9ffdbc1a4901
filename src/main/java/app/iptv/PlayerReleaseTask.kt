/*
 * When run, evicts the idle connections from the holder's OkHttp connection pool.
 */
package app.iptv

/**
 * Runs on a background thread after a player was released or replaced (kind 26: ExoPlayerHolder). The player itself
 * is released on its own thread by the caller; this closes the idle stream connections the old stream left, so they
 * don't hold one of the account's connections. The VOD client shares the pool of the streaming client.
 */
class PlayerReleaseTask(
    private val kind: Int,
    private val owner: ExoPlayerHolder,
) : Runnable {
    override fun run() {
        // evictAll closes idle connections only; a connection that is still carrying a request
        // stays in the pool.
        owner.okHttpClient.connectionPool.evictAll()
    }
}
