package app.iptv

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The default shapes [ShapeDefaults] hands out. */
object ShapeDefaultsCompanion {
    /** CircleShape */
    @JvmField val circle = ShapeSpec(CircleShape)

    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun roundedCorner(radius: Float) = ShapeSpec(RoundedCornerShape(radius.dp))
}
