/*
 * Wraps a horizontal arrangement and delegates all spacing work to it, while the companion holds
 * two shared helpers. verticalGradient turns each ColorValue's packed long into a Color and reads
 * its defaults bitmask. For example, defaults 6 (bits 2 and 4 set) ignores the given startY and
 * endY and uses 0 to infinity, so the gradient covers the full height. tileMode is Clamp whatever
 * the mask.
 */
package app.iptv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * Arrangement.Start as the screens hold it (also under the radio screen's name ComposeDefaults): forwards to
 * [arrangement]; the live TV screen reads the structural equality policy and Brush.verticalGradient under the same name.
 */
class StartArrangement(@JvmField val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement, ComposeDefaults {
    companion object {
        /** structuralEqualityPolicy() */
        @JvmField val structuralPolicy: Dl0 = Dl0.i

        /** Brush.verticalGradient(colors, startY, endY, tileMode); [defaults] marks startY (2), endY (4) and tileMode (8) left out */
        @JvmStatic
        fun verticalGradient(colors: List<ColorValue>, startY: Float, endY: Float, defaults: Int): Brush = Brush.verticalGradient(
            colors.map { Color(it.value.toULong()) },
            if (defaults and 2 != 0) 0f else startY,
            if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
            TileMode.Clamp,
        )
    }
}
