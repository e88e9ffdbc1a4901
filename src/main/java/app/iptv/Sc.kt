package app.iptv

import androidx.compose.ui.Alignment

/** An Alignment.Vertical as the update screen holds it ([AlignmentLineValue] is the one that stands for it). */
interface Sc : Alignment.Vertical
