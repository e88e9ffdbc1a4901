/*
 * Boxes a packed colour and exposes the Color constants and an alpha copy as plain longs, through
 * JvmField and JvmStatic, for Java callers.
 */
package app.iptv

import androidx.compose.ui.graphics.Color

/** A Color as some screens box it ([a] is its packed value), with the Color.Companion values and Color.copy they use. */
open class ColorHolder(@JvmField val a: Long) {
    /** The packed value, under the name the radio screen reads. */
    @JvmField val value: Long = a

    /**
     * Computed once when the class loads. c and withAlpha give the same result, and the alpha
     * replaces the old one rather than scaling it, so c(ColorHolder.c, 0.5f) is white at half
     * opacity.
     */
    companion object {
        /** Color.White */
        @JvmField val c: Long = Color.White.value.toLong()

        /** Color.Transparent */
        @JvmField val g: Long = Color.Transparent.value.toLong()

        /** Color.Companion as the screens touch it before reading a colour (the value is unused). */
        @JvmField val i: Int = 0

        /** Color.copy(alpha = alpha) */
        @JvmStatic fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.copy(alpha = alpha), under the name the radio screen uses */
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = c(color, alpha)
    }
}
