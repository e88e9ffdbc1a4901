/*
 * Wraps a suspend block so that invoking it runs the block through owner.runInTransaction with the
 * stored mode.
 */
package app.iptv

class DelegatingCall(
    val owner: TransactionRunner,
    val request: TransactionMode,
    val inner: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(): Any? {
        return owner.runInTransaction(request, inner)
    }
}
