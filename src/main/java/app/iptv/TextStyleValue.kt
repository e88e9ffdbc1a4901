/*
 * Wraps a Compose TextStyle for the radio screen and rebuilds it with a mask-driven copy. The copy
 * passes color, fontSize, fontWeight and lineHeight through only where their mask bit is clear.
 * Before passing the project's weight on, it turns it into a Compose FontWeight by its weight
 * value; every other argument is ignored.
 */
package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/** A TextStyle as the radio screen holds it: [style] is the real one. */
class TextStyleValue(@JvmField val style: TextStyle) {
    /**
     * lineHeight's bit is 1 shl 17, that is 131072. A mask of exactly 131072 takes the new colour,
     * size and weight but keeps the base line height.
     */
    companion object {
        /**
         * TextStyle.copy(color, fontSize, fontWeight, lineHeight). [defaults] is the copy's mask as the decompiled
         * calls pass it: color (1), fontSize (2), fontWeight (4) and lineHeight (1 shl 17) are taken only where their
         * bit is clear; the calls leave every other parameter out (its bit set), so the rest are not read.
         */
        @JvmStatic @JvmName("copy")
        fun copy(
            base: TextStyleValue, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: Any?,
            letterSpacing: Long, fontFamily: Any?, lineHeight: TextUnit, textAlign: Any?, textDecoration: Any?, defaults: Int,
        ) = TextStyleValue(
            base.style.copy(
                color = if (defaults and 1 != 0) base.style.color else color,
                fontSize = if (defaults and 2 != 0) base.style.fontSize else fontSize,
                fontWeight = if (defaults and 4 != 0) base.style.fontWeight else fontWeight?.let { androidx.compose.ui.text.font.FontWeight(it.weight) },
                lineHeight = if (defaults and (1 shl 17) != 0) base.style.lineHeight else lineHeight,
            )
        )
    }
}
