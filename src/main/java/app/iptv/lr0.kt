/*
 * Resolves an alignment number to a Compose TextAlign once, at construction, through
 * TextLayoutOptions; instances keep only the result.
 */
package app.iptv

import androidx.compose.ui.text.style.TextAlign

/** A TextAlign as the screens hold it, made from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class lr0(value: Int) {
    val align: TextAlign = TextLayoutOptions(value).align()

    companion object {
        /** TextAlign.Center */
        @JvmStatic fun a() = lr0(3)
    }
}
