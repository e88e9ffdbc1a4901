package app.iptv

import androidx.compose.ui.graphics.Shape

/** A Shape as the update screen holds it ([ShapeSpec] is the one that stands for it). */
interface ge0 : Shape
