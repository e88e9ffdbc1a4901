/*
 * Invokes a suspending block with the receiver and returns whatever it produces.
 */
package app.iptv

internal suspend fun runBlockContinuation(block: suspend (Any?) -> Any?, receiver: Any?): Any? {
    val result = block(receiver)
    return result
}
