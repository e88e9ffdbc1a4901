package app.iptv

import androidx.compose.ui.layout.MeasurePolicy

/** A MeasurePolicy as some screens hold it ([LayoutPolicy] is the one that stands for it). */
interface zT : MeasurePolicy
