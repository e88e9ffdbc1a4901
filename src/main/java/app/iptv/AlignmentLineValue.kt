package app.iptv

import androidx.compose.ui.Alignment

/** An Alignment.Vertical as the screens hold it: forwards to [alignment]. */
data class AlignmentLineValue(val alignment: Alignment.Vertical) : Alignment.Vertical by alignment, HorizontalAlignmentKey, RowAlignment, Sc, VerticalAlignmentKey
