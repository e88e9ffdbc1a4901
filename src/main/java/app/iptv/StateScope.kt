/*
 * Reads the focus state at call time instead of caching it; hasFocus is also true while a child
 * holds focus.
 */
package app.iptv

import androidx.compose.ui.focus.FocusState

/** A FocusState as the focus handlers read it: [getValue] is FocusState.isFocused (also as a FocusInfo). */
class StateScope(@JvmField val state: FocusState) : FocusInfo {
    fun getValue(): Boolean = state.isFocused

    /** FocusState.isFocused */
    override fun isFocused() = state.isFocused

    /** FocusState.hasFocus */
    override fun hasFocus() = state.hasFocus
}
