package app.iptv

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** CircleShape under the short name the category chips call. */
object he0 {
    /** CircleShape (RoundedCornerShape(50%)), the chips' pill */
    @JvmStatic fun a(): ShapeSpec = ShapeSpec(CircleShape)

    /** CircleShape, as the update screen reads it */
    @JvmField val a: ShapeSpec = ShapeSpec(CircleShape)

    /** RoundedCornerShape(radius) */
    @JvmStatic @JvmName("b") fun b(radius: Dp): ShapeSpec = ShapeSpec(RoundedCornerShape(radius))
}
