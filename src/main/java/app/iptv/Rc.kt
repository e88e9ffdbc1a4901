package app.iptv

import androidx.compose.ui.Alignment

/** An Alignment.Horizontal as some screens hold it ([HorizontalAlignment] is the one that stands for it). */
interface Rc : Alignment.Horizontal
