package app.iptv

import androidx.compose.ui.graphics.Color

/**
 * Colour helpers of the screens (a Color is held as its packed long); an instance is a Color boxed
 * as the screens box one (in a gradient's list of colours), [value] its packed long.
 */
class WindowSize(@JvmField val value: Long) {
    /** The boxed Color. */
    fun color(): Color = Color(value.toULong())

    companion object {
        /** The scrim behind dialogs: Color.Black. */
        @JvmField val SCRIM: Long = Color.Black.value.toLong()

        /** Text and icons on the dark surfaces: Color.White. */
        @JvmField val CONTENT_COLOR: Long = Color.White.value.toLong()

        /** Color.White */
        @JvmField val white: Long = Color.White.value.toLong()

        /** Color.Unspecified */
        @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

        /** Color.copy(alpha) */
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Color.copy(alpha), under the name other screens use */
        @JvmStatic fun copy(color: Long, alpha: Float): Long = withAlpha(color, alpha)
    }
}
