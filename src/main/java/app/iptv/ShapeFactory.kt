package app.iptv

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes under the name the episode menu uses. */
object ShapeFactory {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun roundedShape(radius: Float) = CornerShape(RoundedCornerShape(radius.dp))
}
