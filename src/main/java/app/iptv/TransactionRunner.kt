package app.iptv

import kotlinx.coroutines.CoroutineScope

/**
 * Calls the block only inside a transaction; check throws IllegalStateException when the scope's
 * context lacks a TransactionElement.
 */
class TransactionRunner(
    private val block: app.iptv.ClickHandler,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        check(scope.coroutineContext[TransactionElement] != null) { "Expected a TransactionElement in the CoroutineContext but none was found." }
        return block()
    }
}
