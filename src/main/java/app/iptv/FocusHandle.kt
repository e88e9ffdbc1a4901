package app.iptv

/** A FocusRequester as some screens hold it: a [gA]. */
class FocusHandle : gA() {
    /** FocusRequester.requestFocus */
    fun requestFocus() = requester.requestFocus()
}
