package app.iptv

/** A ContentScale as the radio screen holds it ([ScaleMode] is the one that stands for it). */
interface ContentScale : androidx.compose.ui.layout.ContentScale
