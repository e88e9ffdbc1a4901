/*
 * Keeps colours as the raw bits of a Compose Color stored in a Long, so screens can pass them
 * around as plain numbers, and rebuilds a Color from those bits whenever one is needed. The
 * ULong-to-Long round trip loses no bits. The companion supplies the shared colours, alpha copies
 * and a vertical gradient built from a list of boxed colours.
 */
package app.iptv

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Colour helpers of the screens (a Color is held as its packed long); an instance is a Color boxed
 * as the screens box one (in a gradient's list of colours), [value] its packed long.
 */
class WindowSize(value: Long) : ColorHolder(value) {
    /** The boxed Color. */
    fun color(): Color = Color(value.toULong())

    /**
     * In verticalGradient, bit 2 of defaults replaces startY with 0f and bit 4 replaces endY with
     * Float.POSITIVE_INFINITY, which are the library's own defaults; with defaults 6, the gradient
     * spans the whole height whatever values were passed.
     */
    companion object {
        /** The scrim behind dialogs: Color.Black. */
        @JvmField val SCRIM: Long = Color.Black.value.toLong()

        /** Text and icons on the dark surfaces: Color.White. */
        @JvmField val CONTENT_COLOR: Long = Color.White.value.toLong()

        /** Color.White */
        @JvmField val white: Long = Color.White.value.toLong()

        /** The cancel button's fill while not highlighted: Color.Transparent. */
        @JvmField val idleBackground: Long = Color.Transparent.value.toLong()
        /** The overlay scrim's base: Color.Black. */
        @JvmField val overlayBase: Long = Color.Black.value.toLong()
        /** The overlay pill's text: Color.White. */
        @JvmField val overlayText: Long = Color.White.value.toLong()
        /** Color.Unspecified */
        @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha) */
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.copy(alpha), under the name other screens use */
        @JvmStatic fun copy(color: Long, alpha: Float): Long = withAlpha(color, alpha)
        /** Brush.verticalGradient of boxed colours; [defaults] marks startY (2) and endY (4) as left out */
        @JvmStatic fun verticalGradient(colors: List<WindowSize>, startY: Float, endY: Float, defaults: Int): Brush =
            Brush.verticalGradient(colors.map { it.color() }, if (defaults and 2 != 0) 0f else startY, if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY)
    }
}
