package app.iptv

/** A MeasurePolicy as the radio screen holds it ([LayoutPolicy] is the one that stands for it). */
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy
