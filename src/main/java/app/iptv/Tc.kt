package app.iptv

import androidx.compose.ui.Alignment

/** An Alignment as some screens hold it ([BoxAlignment] is the one that stands for it). */
interface Tc : Alignment
