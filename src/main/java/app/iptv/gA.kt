/*
 * Gives each instance its own FocusRequester, which a asks to take focus.
 */
package app.iptv

import androidx.compose.ui.focus.FocusRequester

/** A FocusRequester as the screens hold it. */
open class gA {
    @JvmField val requester = FocusRequester()

    // FocusRequester.requestFocus
    fun a() = requester.requestFocus()
}
