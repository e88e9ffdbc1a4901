/*
 * Wraps a Brush and builds radial gradients from boxed colours and packed offsets. The me
 * interface lets callers take any wrapper that exposes a brush.
 */
package app.iptv

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/** A Brush as the update screen's button takes it ([PN] is the one that stands for it). */
interface me {
    val brush: Brush
}

/** A Brush as the update screen holds it: [brush], with the gradients it makes from its boxed colours. */
open class PN(override val brush: Brush) : me {
    /**
     * colors unboxes each ColorHolder's value into a Color, and any other element throws
     * ClassCastException. offset reads two Float bit patterns, so packed 0x3F800000_40000000 gives
     * Offset(1f, 2f). In radial, bit 2 of defaults picks Offset.Unspecified, bit 4 picks an
     * infinite radius, and the tile mode is always Clamp. For example, defaults 6 ignores both
     * center and radius.
     */
    companion object {
        /** The boxed colours ([ColorHolder]) as Colors. */
        internal fun colors(list: List<*>) = list.map { Color(((it as ColorHolder).value).toULong()) }

        /** An Offset from its packed value (x in the high 32 bits, y in the low ones, each a Float's bits). */
        internal fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        /** Brush.radialGradient(colors, center, radius, tileMode); [defaults] marks center (2), radius (4) and tileMode (8) left out */
        @JvmStatic
        fun radial(colors: List<*>, center: Long, radius: Float, defaults: Int) = PN(
            Brush.radialGradient(
                colors(colors),
                if (defaults and 2 != 0) Offset.Unspecified else offset(center),
                if (defaults and 4 != 0) Float.POSITIVE_INFINITY else radius,
                TileMode.Clamp,
            )
        )
    }
}
