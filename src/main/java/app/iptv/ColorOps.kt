package app.iptv

import androidx.compose.ui.graphics.Color

/** Color helpers under the name the side rail uses, a colour held as its packed long. */
object ColorOps {
    /** Color.copy(alpha = alpha) */
    @JvmStatic fun withAlpha(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
