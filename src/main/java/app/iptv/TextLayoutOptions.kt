package app.iptv

import androidx.compose.ui.text.style.TextAlign

/** A TextAlign as some screens make it, by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class TextLayoutOptions(@JvmField val value: Int) {
    /** The TextAlign of that value. */
    fun align(): TextAlign = TextAlign.values()[value - 1]
}
