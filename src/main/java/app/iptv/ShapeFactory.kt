package app.iptv

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes under the name the episode menu uses. */
object ShapeFactory {
    /** RoundedCornerShape(radius.dp), a [ShapeSpec] (the episode menu holds it as a CornerShape) */
    @JvmStatic fun roundedShape(radius: Float) = ShapeSpec(RoundedCornerShape(radius.dp))
}
