/*
 * Passes the holder's value, read at each call, to the block.
 */
package app.iptv

class ArgumentInvoker(
    private val block: suspend (Any?) -> Any?,
    private val holder: ValueHolder,
) {
    suspend fun invoke(): Any? {
        val value = holder.value
        return block(value)
    }
}
