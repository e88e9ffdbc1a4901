package app.iptv

/** PaddingValues(start, top, end, bottom) as the update screen makes it: a [ShapeHolder]. */
class c30(start: Float, top: Float, end: Float, bottom: Float) : ShapeHolder(start, top, end, bottom)
