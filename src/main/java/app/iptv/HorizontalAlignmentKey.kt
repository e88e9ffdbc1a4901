package app.iptv

import androidx.compose.ui.Alignment

/** A Row's vertical alignment as some screens hold it ([AlignmentLineValue] is the one that stands for it). */
interface HorizontalAlignmentKey : Alignment.Vertical
