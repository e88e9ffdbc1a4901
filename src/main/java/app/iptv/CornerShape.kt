package app.iptv

import androidx.compose.ui.graphics.Shape

/** A Shape as the episode menu holds it: forwards to [shape]. */
data class CornerShape(val shape: Shape) : Shape by shape
