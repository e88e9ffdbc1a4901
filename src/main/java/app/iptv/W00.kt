package app.iptv

import androidx.compose.ui.graphics.Shape

/** RectangleShape's type as the update screen holds it ([ContentAlignment] is the one that stands for it). */
interface W00 : Shape
