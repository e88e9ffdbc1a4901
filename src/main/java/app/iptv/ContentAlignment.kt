package app.iptv

import androidx.compose.ui.graphics.Shape

/** A Shape as some screens hold it: forwards to [shape]. */
data class ContentAlignment(val shape: Shape) : Shape by shape, PlainShape, DefaultRectangleShape, W00
