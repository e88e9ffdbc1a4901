package app.iptv

import androidx.compose.ui.graphics.Color

/** The app's colours. */
object Colors {
    /** The accent of the PIN dialog: the blue of the focused buttons. */
    @JvmField val accent: Long = Color(0xFF5454AC).value.toLong()

    /** Color.White */
    @JvmField val white: Long = Color.White.value.toLong()

    /** Color.Transparent */
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** Color.copy(alpha = alpha) */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
