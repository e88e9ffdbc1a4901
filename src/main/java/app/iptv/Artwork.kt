package app.iptv

import androidx.compose.ui.unit.Dp

/** The size a media card draws its poster at (the grid's cell size); the poster is decoded at it in pixels. */
class Artwork(val width: Dp, val height: Dp)
