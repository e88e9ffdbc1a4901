package app.iptv

import androidx.compose.ui.graphics.Color

/** Colour helpers of the screens (a Color is held as its packed long). */
object WindowSize {
    /** The scrim behind dialogs: Color.Black. */
    @JvmField val SCRIM: Long = Color.Black.value.toLong()

    /** Text and icons on the dark surfaces: Color.White. */
    @JvmField val CONTENT_COLOR: Long = Color.White.value.toLong()

    /** Color.copy(alpha) */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
