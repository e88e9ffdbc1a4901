package app.iptv

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.border as the screens call it. */
object BorderModifiers {
    /** Modifier.border(width.dp, color, shape) */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape) =
        ComposeModifier(modifier.border(width.dp, Color(color.toULong()), shape))
}
