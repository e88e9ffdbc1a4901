/*
 * Runs one refresh session for a ChannelStore inside the caller's coroutine. It attaches the
 * caller's job to the store, registers a ChannelClearer, appends the store's runner info to the
 * shared running set, invalidates the store's current items and then runs RunnerBlock in a child
 * scope. On success or failure, the finally block disposes the registration, clears the active job
 * only if it is still this caller's, refreshes the store's state and unregisters the runner info.
 * Any caught failure is rethrown after that cleanup.
 */
package app.iptv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.updateAndGet

class ConnectionJob(
    private val store: app.iptv.ChannelStore,
    private val refresher: app.iptv.SyncRefresher,
    private val config: app.iptv.RunnerConfig,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val callingJob = CollectionBase.jobOf(scope.coroutineContext)
        store.attachJob(callingJob)
        val registration = app.iptv.Disposables.register(app.iptv.ChannelClearer(7, store))
        val u = store.runnerInfo
        // Append this store's info to the shared ordered set of running stores
        app.iptv.ChannelStore.running.updateAndGet { value ->
            val prev = value as app.iptv.LinkedSet
            when {
                // Info that is already present leaves the set unchanged, so the same store is
                // never linked twice.
                !prev.links.containsKey(u) -> when {
                    // An empty set gets u as both first and last, with END links on both sides;
                    // otherwise the old last element's next link is pointed at u.
                    prev.isEmpty() -> app.iptv.LinkedSet(
                        u,
                        u,
                        prev.links.put(u, app.iptv.Links(Lexer.END, Lexer.END)),
                    )
                    else ->
                        app.iptv.LinkedSet(
                            prev.first,
                            u,
                            prev.links
                                .put(
                                    prev.last,
                                    app.iptv.Links((prev.links[prev.last] as app.iptv.Links).previous, u),
                                ).put(u, app.iptv.Links(prev.last, Lexer.END)),
                        )
                }
                else -> prev
            }
        }
        var e: Throwable? = null
        try {
            val list =
                synchronized(store.lock) {
                    store.currentItems()
                }
            for (i in list.indices) {
                (list[i] as app.iptv.Invalidatable).invalidate()
            }
            coroutineScope {
                RunnerBlock(refresher, config).invoke()
            }
        } catch (ex: Throwable) {
            e = ex
        } finally {
            registration.dispose()
            synchronized(store.lock) {
                // The identity check stops a newer job that attached in the meantime from being
                // cleared.
                if (store.activeJob === callingJob) {
                    store.activeJob = null
                }
                store.refreshState()
            }
            app.iptv.ContentAlignment.unregister(store.runnerInfo)
        }
        if (e != null) throw e
    }
}
