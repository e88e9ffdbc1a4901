package app.iptv

/** A PaddingValues as the radio screen holds it ([ShapeHolder] is the one that stands for it). */
interface PaddingValues : androidx.compose.foundation.layout.PaddingValues
