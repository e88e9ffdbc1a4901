/*
 * Boxes a packed Compose colour as a Long and exposes a few library colours, plus an alpha helper
 * that works on the packed form.
 */
package app.iptv

import androidx.compose.ui.graphics.Color

/** A Color as the profile screens box it ([value] is its packed value), with the Color.Companion values they use. */
class ComposeColor(@JvmField val value: Long) {
    /**
     * Each constant converts Color.value, a ULong, to Long, which keeps every bit, so an opaque
     * colour such as Black reads as a negative number; withAlpha converts back with toULong before
     * copy.
     */
    companion object {
        /** Color.Black */
        @JvmField val BLACK: Long = Color.Black.value.toLong()

        /** Color.White */
        @JvmField val WHITE: Long = Color.White.value.toLong()

        /** Color.Transparent */
        @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

        /** Color.Companion as the screens touch it before reading a colour (the value is unused) */
        @JvmField val unspecifiedCode: Int = 0

        /** Color.copy(alpha = alpha) */
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
