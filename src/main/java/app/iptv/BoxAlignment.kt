package app.iptv

import androidx.compose.ui.Alignment

/** An Alignment (a Box's) as some screens hold it: forwards to [alignment]. */
data class BoxAlignment(val alignment: Alignment) : Alignment by alignment, Tc
