/*
 * Wraps a Receiver, a fun interface, so a lambda can take each Float.
 */
package app.iptv

/** The target of MultiCollector's remaining kinds: each value collected goes to receiver as a Float. */
class FloatForwarder(val receiver: Receiver) {

    fun interface Receiver {
        fun update(value: Float)
    }
}
