/*
 * Holds shared library values in a companion and builds horizontal and vertical gradient brushes
 * from ColorHolder lists, turning each holder's value into a Color through toULong.
 */
package app.iptv

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * A name the radio screen holds several library values by: the structural equality policy ([Dl0]), Arrangement.Start
 * ([StartArrangement]) and the Brush gradients it makes.
 */
interface ComposeDefaults {
    /**
     * horizontalGradient reads only bit 2: when it is set, startX becomes 0, and the end is always
     * Float.POSITIVE_INFINITY with Clamp. verticalGradient also reads bit 4, so defaults 6 gives 0
     * to infinity whatever startY and endY say; bit 8 is never read because Clamp is fixed.
     */
    companion object {
        /** structuralEqualityPolicy() */
        @JvmField val STRUCTURAL_POLICY: ComposeDefaults = Dl0.i

        /** Brush.horizontalGradient(colors, startX, endX, tileMode); [defaults] marks startX (2), endX (4) and tileMode (8) left out */
        @JvmStatic
        fun horizontalGradient(colors: List<ColorHolder>, startX: Float, defaults: Int): Brush = Brush.horizontalGradient(
            colors.map { Color(it.value.toULong()) }, if (defaults and 2 != 0) 0f else startX, Float.POSITIVE_INFINITY, TileMode.Clamp,
        )

        /** Brush.verticalGradient(colors, startY, endY, tileMode); [defaults] marks startY (2), endY (4) and tileMode (8) left out */
        @JvmStatic
        fun verticalGradient(colors: List<ColorHolder>, startY: Float, endY: Float, defaults: Int): Brush = Brush.verticalGradient(
            colors.map { Color(it.value.toULong()) },
            if (defaults and 2 != 0) 0f else startY,
            if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
            TileMode.Clamp,
        )
    }
}
