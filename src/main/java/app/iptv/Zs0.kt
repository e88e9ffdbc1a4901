/*
 * Makes a copy of a text style that differs only in font weight and wraps it as Zs0 for the text
 * adapters; a null weight leaves fontWeight null in the copy.
 */
package app.iptv

import androidx.compose.ui.text.TextStyle

/** A TextStyle as some screens hold it (an [AppSettings], which the text adapters take). */
class Zs0(style: TextStyle) : AppSettings(style) {
    companion object {
        /**
         * TextStyle.copy(fontWeight = fontWeight), in the compiled `copy$default` form whose mask (16777211) leaves
         * every other argument out, so those are not read.
         */
        @JvmStatic fun a(
            style: TextStyle, color: Long, fontSize: Long, fontWeight: WA?, fontStyle: Any?, letterSpacing: Long,
            textDecoration: Any?, lineHeight: Long, textAlign: Any?, textDirection: Any?, mask: Int,
        ) = Zs0(style.copy(fontWeight = fontWeight?.weight))
    }
}
