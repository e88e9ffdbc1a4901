package app.iptv

import androidx.compose.ui.graphics.Brush

/** Brush.sweepGradient(colors, center) as the update screen makes it; [center] is a packed Offset. */
class Bp0(center: Long, colors: List<*>) : PN(Brush.sweepGradient(colors(colors), offset(center)))
