package app.iptv

import androidx.compose.ui.Alignment

/** An Alignment.Horizontal as the screens hold it, under each name they use: forwards to [alignment]. */
data class HorizontalAlignment(val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment, VerticalArrangement, HorizontalAlign, Rc
