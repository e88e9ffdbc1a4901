package app.iptv

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Shapes under the name the radio screen uses. */
object BrushHolder {
    /** CircleShape */
    @JvmField val CIRCLE = ShapeSpec(CircleShape)

    /** RoundedCornerShape(radius) */
    @JvmStatic @JvmName("roundedCorners") fun roundedCorners(radius: Dp) = ShapeSpec(RoundedCornerShape(radius))
}
