/*
 * Boxes a packed Color value so it can go in a list of gradient colours.
 */
package app.iptv

import androidx.compose.ui.graphics.Color

/** A Color boxed as the update screen boxes it (in a gradient's list of colours): a [ColorHolder]. */
class wi(value: Long) : ColorHolder(value) {
    /**
     * b is Color.Black's packed ULong stored as a Long, and a makes a new box on every call.
     */
    companion object {
        /** Color.Black */
        @JvmField val b: Long = Color.Black.value.toLong()

        /** Color(value), boxed */
        @JvmStatic fun a(value: Long) = wi(value)
    }
}
