/*
 * Turns the profile screens' alignment number into a TextAlign once, when the object is built.
 */
package app.iptv

import androidx.compose.ui.text.style.TextAlign

/** A TextAlign as the profile screens make it, from its value (TextAlign.Left is 1 ... TextAlign.End is 6). */
class TextAlignment(value: Int) {
    /**
     * A value outside 1 to 6 gives Unspecified; center() is TextAlignment(3), so its align is
     * Center.
     */
    val align: TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }

    companion object {
        /** TextAlign.Center */
        @JvmStatic fun center() = TextAlignment(3)
    }
}
