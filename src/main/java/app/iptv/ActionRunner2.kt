/*
 * Dispatches on type: zero calls v0 on the node; any other value notifies its element as a
 * ModifierLocalConsumer.
 */
package app.iptv

import androidx.compose.ui.modifier.ModifierLocalConsumer

class ActionRunner2(private val node: Zb, private val type: Int) {
    operator fun invoke() {
        when (type) {
            0 -> node.v0()
            else -> (node.element as ModifierLocalConsumer).onModifierLocalsUpdated(node)
        }
    }
}
