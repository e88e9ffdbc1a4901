package app.iptv

/** The FocusManager as FocusableModifier reads it (LocalsProvider.focusStateLocal): a [FocusController] is one. */
interface FocusState
