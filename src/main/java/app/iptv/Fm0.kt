/*
 * Turns a packed Long colour into a one-colour brush.
 */
package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color) as the update screen makes its icon's fill; [color] is packed. */
class Fm0(color: Long) {
    /**
     * toULong keeps the bits, which matches Color's packed value.
     */
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
