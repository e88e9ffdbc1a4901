package app.iptv

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes under the name the cards use. */
object Shapes {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun roundedCorner(radius: Int) = PaddingHolder(RoundedCornerShape(radius.dp))
}
