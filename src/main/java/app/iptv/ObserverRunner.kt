/*
 * Runs ObserverScopeBlock inside coroutineScope, returning once all its children finish.
 */
package app.iptv

import kotlinx.coroutines.coroutineScope

class ObserverRunner(private val observer: ObserverEntry, private val owner: ObserverOwner) {
    suspend fun runObserver() {
        coroutineScope(ObserverScopeBlock(observer, owner))
    }
}
