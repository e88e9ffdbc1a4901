package app.iptv

import androidx.compose.foundation.shape.CircleShape

/** CircleShape under the short name the category chips call. */
object he0 {
    /** CircleShape (RoundedCornerShape(50%)), the chips' pill */
    @JvmStatic fun a(): ShapeSpec = ShapeSpec(CircleShape)
}
