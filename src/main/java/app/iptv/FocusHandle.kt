package app.iptv

/** A FocusRequester as some screens hold it: a [gA] (an [InteractionState] where the category column holds it). */
class FocusHandle : gA(), InteractionState {
    /** FocusRequester.requestFocus */
    fun requestFocus() = requester.requestFocus()
}
