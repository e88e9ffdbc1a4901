package app.iptv

/** A MeasurePolicy as some screens hold it ([LayoutPolicy] is the one that stands for it). */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy
