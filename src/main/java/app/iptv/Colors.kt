package app.iptv

import androidx.compose.ui.graphics.Color

/** The app's colours. */
object Colors {
    /** The accent of the PIN dialog: the blue of the focused buttons. */
    @JvmField val accent: Long = Color(0xFF5454AC).value.toLong()
}
