/*
 * Builds one SolidColor brush at construction from the colour's packed long value, read as
 * unsigned.
 */
package app.iptv

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color) as the screens make it. */
class SolidFill(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
