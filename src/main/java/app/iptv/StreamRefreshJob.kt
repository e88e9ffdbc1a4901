/*
 * Collects the store's flow into a MultiCollector made from 0 and the session.
 */
package app.iptv

suspend fun streamRefreshJob(store: StreamFlow, session: Target) {
    store.flow.collect(MultiCollector(0, session))
}
