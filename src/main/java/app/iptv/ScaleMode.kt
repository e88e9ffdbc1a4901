package app.iptv

import androidx.compose.ui.layout.ContentScale

/** A ContentScale as some screens hold it: forwards to [scale]. */
class ScaleMode(@JvmField val scale: ContentScale) : ContentScale by scale, app.iptv.ContentScale
