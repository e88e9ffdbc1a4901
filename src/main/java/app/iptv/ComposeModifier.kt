/*
 * Wraps a Modifier and delegates every Modifier member to it, then rebuilds the wrapper after
 * then, so chained results keep this type.
 */
package app.iptv

import androidx.compose.ui.Modifier

/**
 * A Modifier the adapters return, under each name the screens hold one by: forwards to [modifier]. Two are equal
 * when their modifiers are; [then] keeps the chain a ComposeModifier, as the screens hold it.
 */
open class ComposeModifier(val modifier: Modifier) : Modifier by modifier, ModifierChain, UiModifier, oV {
    /** Modifier.then */
    override infix fun then(other: Modifier): ComposeModifier = ComposeModifier(modifier.then(other))

    /** Modifier.then, under the letter the screens call */
    override fun j(other: Modifier): ComposeModifier = then(other)

    /**
     * Equality and hashCode both use only the wrapped modifier, so two wrappers around equal
     * chains compare equal and hash alike.
     */
    override fun equals(other: Any?) = other is ComposeModifier && other.modifier == modifier

    override fun hashCode() = modifier.hashCode()

    override fun toString() = "ComposeModifier(modifier=$modifier)"

    companion object {
        /** Modifier.Companion, the empty Modifier, as the profile editor reads it */
        @JvmField val INSTANCE: Modifier = Modifier
    }
}
