package app.iptv

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes as the dialogs make them. */
object PaddingFactory {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun create(radius: Float) = PaddingHolder(RoundedCornerShape(radius.dp))

    /** RoundedCornerShape(radius.dp) */
    @JvmStatic fun b(radius: Float) = create(radius)
}
