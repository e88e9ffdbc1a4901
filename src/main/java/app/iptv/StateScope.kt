package app.iptv

import androidx.compose.ui.focus.FocusState

/** A FocusState as the focus handlers read it: [getValue] is FocusState.isFocused. */
class StateScope(@JvmField val state: FocusState) {
    fun getValue(): Boolean = state.isFocused
}
