package app.iptv

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shapes of the screens. */
object CornerShapes {
    /** CircleShape */
    @JvmField val CIRCLE: Shape = CircleShape

    /** RoundedCornerShape(size), as a [ShapeSpec] (the profile options card holds it as a RoundedShape) */
    @JvmStatic @JvmName("rounded") fun rounded(size: Dp) = ShapeSpec(RoundedCornerShape(size))

    /** RoundedCornerShape(radius.dp), held as a PaddingHolder */
    @JvmStatic fun roundedCorner(radius: Float) = PaddingHolder(RoundedCornerShape(radius.dp))
}
