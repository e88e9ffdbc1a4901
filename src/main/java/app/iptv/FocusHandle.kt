package app.iptv

import androidx.compose.ui.focus.FocusDirection

/** A FocusRequester as some screens hold it: a [gA] (an [InteractionState] where the category column holds it). */
class FocusHandle : gA(), InteractionState {
    /** FocusRequester.requestFocus */
    fun requestFocus() = requester.requestFocus()

    /** FocusRequester.requestFocus(FocusDirection.Enter): whether focus moved (not before its modifier is attached) */
    fun requestFocusMoved() = requester.requestFocus(FocusDirection.Enter)
}
