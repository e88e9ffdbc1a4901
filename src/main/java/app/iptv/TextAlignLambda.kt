/*
 * Maps the radio screen's stored alignment number to a TextAlign; any value outside 1 to 6, 0
 * included, gives TextAlign.Unspecified, e.g. 7 gives Unspecified.
 */
package app.iptv

import androidx.compose.ui.text.style.TextAlign

/** A TextAlign as the radio screen boxes it, by its value (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6). */
class TextAlignLambda(@JvmField val value: Int) {
    /** The TextAlign of [value] */
    fun align(): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
