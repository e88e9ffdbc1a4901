package app.iptv

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** A Shape as the dialogs hold it: forwards to [shape]. */
data class PaddingHolder(val shape: Shape) : Shape by shape {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
    constructor(topStart: CornerSizeValue, topEnd: CornerSizeValue, bottomEnd: CornerSizeValue, bottomStart: CornerSizeValue) :
        this(RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart))
}
