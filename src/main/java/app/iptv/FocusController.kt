package app.iptv

import androidx.compose.ui.focus.FocusManager

/** The FocusManager (LocalFocusManager) as the side rail holds it (and FocusableModifier, as a FocusState): [focusManager] is the real one. */
class FocusController(@JvmField val focusManager: FocusManager) : FocusState
