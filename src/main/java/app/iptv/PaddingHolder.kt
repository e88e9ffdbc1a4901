package app.iptv

import androidx.compose.ui.graphics.Shape

/** A Shape as the dialogs hold it: forwards to [shape]. */
data class PaddingHolder(val shape: Shape) : Shape by shape
