package app.iptv

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** CornerSize(size.dp) as some screens make it: forwards to it. */
class CornerSizeValue(size: Float) : CornerSize by CornerSize(size.dp)
