package app.iptv

import androidx.compose.ui.graphics.Shape

/** A Shape as the screens hold it: forwards to [shape]. */
data class ShapeSpec(val shape: Shape) : Shape by shape, app.iptv.Shape, CornerShape, RoundedShape, ge0
