package app.iptv

/** A Shape as the radio screen holds it ([ShapeSpec] is the one that stands for it). */
interface Shape : androidx.compose.ui.graphics.Shape
