package app.iptv

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** BorderStroke under its short name. */
object kI {
    /** BorderStroke(width.dp, color) */
    @JvmStatic fun d(color: Long, width: Float) = BorderSpec(BorderStroke(width.dp, Color(color.toULong())))
}
